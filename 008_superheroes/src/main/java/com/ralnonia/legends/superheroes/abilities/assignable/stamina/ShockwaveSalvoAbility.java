/*
 * Runs a timed two-stage attack from its start tick. On scheduled ticks it fires alternating hand
 * projectiles while nudging the user along the m_20154_ vector, then at tick 20 it launches two
 * downward blasts and drives a jump-and-slam velocity curve. From tick 27 to 39, while m_20096_
 * holds, it grows a damaging ring out to getRange on the server. On the client it draws the
 * matching ground decal over the same window. The diveEffects set is shared between activation and
 * update so that the landing sounds play once per slam.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.projectiles.VibrationalBlastThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Timed offhand ability that also reports itself as restrictive while active. Every timed effect
 * is keyed off getCurrentTick, so both activation paths must call setAbility before update can see
 * it.
 */
public class ShockwaveSalvoAbility extends LegendsAssignableAbility implements IRestictiveAbility, IOffhandAbility {
    private int duration = 40;
    private int damage = 10;
    /**
     * Fields initialise in declaration order, so this reads duration as 40 and gives 200; the
     * tooltip subtracts duration back out and shows 160.
     */
    private int cooldown = this.duration + 160;
    /**
     * Entities whose landing sounds have played. An entity's entry is cleared on every activation
     * and after tick 35, and stops the landing sounds from repeating during a single slam.
     */
    private final Set<LivingEntity> diveEffects = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<>()));

    /**
     * Used only for the tooltip text. Activation passes a literal 9 to setAbility, and update
     * sizes the ring and hit box with getRange(player).
     */
    private int range = 9;

    /**
     * The world-render listener is added only on the client distribution. A dedicated server never
     * subscribes to RenderLevelStageEvent.
     */
    public ShockwaveSalvoAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, effectType, categoryType, type, cost);
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderWorldAOE);
        }
    }

    /**
     * Starts the ability at base damage with no KINETIC_OVERLOAD check, unlike onActivate. It also
     * clears the entity from diveEffects, so a slam cut short before tick 36 cannot mute the next
     * one's landing sounds.
     */
    @Override
    public boolean onActivateEntity(LivingEntity player) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 9);

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SHOCKWAVE_SALVO);
        diveEffects.remove(player);
        return true;
    }

    /**
     * Builds the tooltip in a fixed order: name, category, type, cost, damage, duration, cooldown,
     * range, a blank line, then the flavour text. The cooldown entry is the wait after the effect
     * ends, not the full cooldown field.
     */
    public List<Component> getDescription() {
        List<Component> tooltip = new ArrayList<>();

        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + (range)));
        tooltip.add(Component.m_237113_(" "));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot out Rapid-fire impacts, then follow up with a colossal ground pound." +
                " If they have the Vibrate Effect, it will deal +5 damage."));
        return tooltip;
    }

    /**
     * The restriction lasts exactly as long as isActive, covering all 40 ticks of the salvo and
     * slam.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return isActive(entity);
    }

    /**
     * With KINETIC_OVERLOAD active the stored damage becomes 10 + 5 = 15. That value is what
     * getDamage later returns to the projectiles and the ring hits.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.KINETIC_OVERLOAD.get())) {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage + 5, cooldown, 9);
        }
        else {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 9);

        }

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SHOCKWAVE_SALVO);
        diveEffects.remove(player);
    }

    /**
     * Each check below compares the current tick against fixed numbers, so the whole sequence fits
     * inside the 40-tick duration. Changing duration alone would cut off or pad the slam phase.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        LivingEntity player = event.getEntity();

        if (isActive(player)) {
            int t = getCurrentTick(player);

            // Hand shots alternate right, left, right, left at ticks 3, 8, 13 and 16.
            if (t == 8 || t == 16) {
                shootLeftHand(player);
            }

            if (t == 3 || t == 13) {
                shootRightHand(player);
            }

            // Ticks 0 to 19 add 0.05 of the m_20154_ x and z to the current velocity and keep y.
            // The creep is small and builds up tick by tick.
            if (getCurrentTick(player) < 20) {
                Vec3 vec = player.m_20154_();
                double boost = 0.05f;
                player.m_20334_(
                        player.m_20184_().f_82479_ + vec.f_82479_ * boost,
                        player.m_20184_().f_82480_,
                        player.m_20184_().f_82481_ + vec.f_82481_ * boost
                );
            }

            // The burst at tick 20 happens once. The velocity block below also starts at 20, so
            // that tick gets both the burst and the first launch velocity.
            if (getCurrentTick(player) == 20) {
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 0.6f, 1);
                RenderHelper.spawnParticleAtEntity(player, LegendsParticles.LIGHTNING_YELLOW.get(), 4, 1.5, 0.2f, 0.2f, 0.2f, 2, false);
                spawnDualVibrationalBlasts(player);
            }

            if (getCurrentTick(player) >= 20) {
                Vec3 vec = player.m_20154_();

                // The horizontal speed is the m_20154_ x/z scaled by 2.45 and reset each tick, not
                // added. A look component of 0.5 gives 1.225.
                double boost = 2.45f;

                double boostX = vec.f_82479_ * boost;
                double moveX = boostX;

                // Z velocity is the look boost alone, like X
                double boostZ = vec.f_82481_ * boost;

                // Mobility-impaired entities skip both the forced velocity and the landing sounds.
                // They can still trigger the ring damage if m_20096_ holds.
                if ((!EntityHelper.isMobilityImpaired(player))) {
                    // When m_20096_ is already true before tick 24, the first branch fails and the
                    // else-if applies the stronger 3.65 lift instead. A grounded start therefore
                    // jumps harder.
                    if (getCurrentTick(player) < 24 && !player.m_20096_()) {
                        PlayerUtil.setVelocity(player, moveX, 1.1, boostZ, true);
                    } else if (getCurrentTick(player) < 26) {
                        PlayerUtil.setVelocity(player, moveX, 3.65, boostZ, true);
                    } else if (getCurrentTick(player) == 26) {
                        PlayerUtil.setVelocity(player, 0, 0, 0, true);
                    } else if (getCurrentTick(player) > 26 && getCurrentTick(player) < 30) {
                        PlayerUtil.setVelocity(player, moveX, player.m_20184_().f_82480_, boostZ, true);
                        player.m_20256_(player.m_20184_().m_82492_(0, 5, 0));
                    }

                    // The sound window is ticks 27 to 31. The set entry stops the two landing
                    // sounds from repeating on later grounded ticks.
                    if (getCurrentTick(player) > 26 && getCurrentTick(player) < 32 && player.m_20096_() && !diveEffects.contains(player)) {
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1f, 1);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.THUD, 1f, 1);
                        diveEffects.add(player);
                    }
                }

                // The ring runs on every grounded tick from 27 to 39, so a target can be hit on
                // several ticks. Whether each hit lands is left to m_6469_.
                if (getCurrentTick(player) > 26 && getCurrentTick(player) < 40 && player.m_20096_()) {

                    if (player.m_9236_() instanceof ServerLevel serverLevel) {
                        int tick = getCurrentTick(player);
                        // clamp remap: startTick = 26, endTick = 40
                        float prog = Mth.m_14036_((tick - 26f) / 14f, 0f, 1f);
                        float currR = (float) (prog * getRange(player)); // current ring radius

                        spawnRingParticles(serverLevel, player, currR);
                    }

                    // The query box is the user's bounding box inflated by the full range on every
                    // tick, so damage is not limited to the visible ring radius.
                    for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {

                        // Excludes targets that fail m_142582_, the user itself, targets m_7307_
                        // marks for the user, and armor stands where m_31677_ is true.
                        if (player.m_142582_(living) && (living != player && !player.m_7307_(living)) && !(living instanceof ArmorStand && ((ArmorStand) living).m_31677_())) {
                            // Targets carrying VIBRATE_SHOCKER_EFFECT take 5 extra, so base damage
                            // of 10 becomes 15.
                            if (living.m_6469_(SuperHeroesDamageSource.vibration(player.m_9236_(), living, player, 40, false, true), getDamage(player) + (EntityHelper.hasAbility(living, SuperHeroesAbilities.VIBRATE_SHOCKER_EFFECT.get()) ? 5 : 0))) {
                                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SHOCK, 1, 1);
                                if (!living.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);

                                }
                                // The stagger roll passes when m_188503_(10) returns 4 or less,
                                // and it only runs after a hit has landed.
                                if (player.m_9236_().f_46441_.m_188503_(10) <= 4 && !living.m_9236_().f_46443_) {
                                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.ELECTROCUTED, 5, 1);
                                    LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 40, 10);
                                }
                            }

                        }
                    }

                }

                // Clearing the entry after tick 35 resets the set once the sound window (27 to 31)
                // has closed.
                if (getCurrentTick(player) > 35) {
                    diveEffects.remove(player);
                }
            }
        }
    }

    /**
     * The server-side check stops a second projectile from spawning on the client. The left offset
     * is the right vector negated, 0.5 blocks to the side at a height of 1.125.
     */
    public void shootLeftHand(LivingEntity player) {
        if (!player.m_9236_().f_46443_) {
            Vec3 lookVec = player.m_20154_();
            // The right vector is the m_20154_ vector crossed with world up, normalised, then
            // scaled to half a block.
            Vec3 rightVec = lookVec.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.5);
            Vec3 leftVec = rightVec.m_82490_(-1);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SHOCKER_BLAST, 0.5f, 1);
            VibrationalBlastThrown entity = new VibrationalBlastThrown(player.m_9236_(), player, getDamage(player), true);
            entity.m_6034_(player.m_20185_() + leftVec.f_82479_, player.m_20186_() + 1.125f, player.m_20189_() + leftVec.f_82481_);
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3f, 0F);
            player.m_9236_().m_7967_(entity);
        }
    }

    /**
     * Mirrors shootLeftHand with the positive side offset. Both shots aim with the user's
     * m_146909_/m_146908_ and a speed argument of 3.
     */
    public void shootRightHand(LivingEntity player) {
        if (!player.m_9236_().f_46443_) {
            Vec3 lookVec = player.m_20154_();
            Vec3 rightVec = lookVec.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.5);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SHOCKER_BLAST, 0.5f, 1);
            VibrationalBlastThrown rightEntity = new VibrationalBlastThrown(player.m_9236_(), player, getDamage(player), true);
            rightEntity.m_6034_(player.m_20185_() + rightVec.f_82479_, player.m_20186_() + 1.125f, player.m_20189_() + rightVec.f_82481_);
            rightEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3f, 0F);
            player.m_9236_().m_7967_(rightEntity);
        }
    }

    public boolean isOffhandActive(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    /**
     * A constant 0 means the offhand pose gets no swing progress while the ability is active.
     */
    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float partialTick) {
        return 0F;
    }

    /**
     * Draws the ground-impact decal for every loaded living entity in the same tick 27 to 39
     * grounded window that the server uses for damage. The decal therefore lines up with the hits
     * without any network sync.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderWorldAOE(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return;

        PoseStack ps = event.getPoseStack();
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        Vec3 camPos = mc.f_91063_.m_109153_().m_90583_();
        float pt = event.getPartialTick();

        for (Entity e : mc.f_91073_.m_104735_()) {
            if (!(e instanceof LivingEntity p) || !isActive(p)) continue;

            int tick = getCurrentTick(p);
            if (tick <= 26 || tick >= 40 || !p.m_20096_()) continue;

            ps.m_85836_();
            // The y translation uses world height 0, not the entity's height. Only x and z follow
            // the entity.
            ps.m_85837_(p.m_20185_() - camPos.f_82479_, 0.00 - camPos.f_82480_, p.m_20189_() - camPos.f_82481_);
            int packedLight = 15728880;
            // The start tick 26, end tick 40 and 18f are passed to the helper with the current
            // tick, which presumably lets it compute its own progress.
            SuperHeroesClientUtil.renderGroundPoundImpactAOE(ps, buffers, packedLight, p, pt, tick, 26, 40, 18f);
            ps.m_85849_();
        }
        // Flushing once after the loop draws every queued decal in one batch. Each entity's push
        // and pop pair keeps its translation from leaking into the next.
        buffers.m_109911_();
    }

    /**
     * Called once at tick 20. It spawns two projectiles side by side that fly forward and steeply
     * down.
     */
    private void spawnDualVibrationalBlasts(LivingEntity player) {
        Level level = player.m_9236_();
        if (level.f_46443_) return;

        // Forward (flattened) + right axis
        Vec3 forward = player.m_20154_();
        Vec3 forwardFlat = new Vec3(forward.f_82479_, 0, forward.f_82481_);
        // If the horizontal part is near zero, for example when m_20154_ points straight up or
        // down, it falls back to +z. This keeps the normalisation and the cross product below from
        // working on a near-zero vector.
        if (forwardFlat.m_82556_() < 1.0E-6) forwardFlat = new Vec3(0, 0, 1);
        forwardFlat = forwardFlat.m_82541_();

        Vec3 up = new Vec3(0, 1, 0);
        Vec3 right = forwardFlat.m_82537_(up).m_82541_();

        // How wide the hands are and how far in front
        final double side = 0.35;     // hand lateral offset
        final double forwardOff = 0.15; // small forward push
        final double downOff = 0.85; // start lower than chest

        // Base start near chest height, then move slightly forward/down
        Vec3 base = player.m_20182_()
                .m_82520_(0, 0.9, 0)              // chest-ish
                .m_82549_(forwardFlat.m_82490_(forwardOff))
                .m_82520_(0, -downOff, 0);

        Vec3 leftPos = base.m_82546_(right.m_82490_(side));
        Vec3 rightPos = base.m_82549_(right.m_82490_(side));

        // Flattened look direction with a downward tilt
        Vec3 dir = new Vec3(forwardFlat.f_82479_, -0.85, forwardFlat.f_82481_).m_82541_();

        // LEFT
        VibrationalBlastThrown left = new VibrationalBlastThrown(level, player, getDamage(player), true);
        left.m_6034_(leftPos.f_82479_, leftPos.f_82480_, leftPos.f_82481_);
        left.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, 1.2f, 0.0f);
        level.m_7967_(left);

        // RIGHT
        VibrationalBlastThrown rightBlast = new VibrationalBlastThrown(level, player, getDamage(player), true);
        rightBlast.m_6034_(rightPos.f_82479_, rightPos.f_82480_, rightPos.f_82481_);
        rightBlast.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, 1.2f, 0.0f);
        level.m_7967_(rightBlast);
    }

    /**
     * A fixed yellow, whatever the entity.
     */
    public Color getEffectColor(LivingEntity entity) {
        return LegendsColor.YELLOW;
    }

    /**
     * Server-side ring of 30 evenly spaced samples, one every 12 degrees. Each sample's radius is
     * jittered by up to ±0.175, and the particle sits 0.1 above the top surface of that column
     * from the heightmap, so the ring follows the terrain.
     */
    private void spawnRingParticles(ServerLevel level, LivingEntity player, float radius) {
        // Guards very small radii. With range 9 the first ring at tick 27 is already about 0.64,
        // so this only matters for smaller getRange values.
        if (radius <= 0.25f) return;

        final int samples = 30;
        final RandomSource rand = level.f_46441_;

        for (int i = 0; i < samples; i++) {
            double ang = (Math.PI * 2.0) * (i / (double) samples);
            double jitter = (rand.m_188500_() - 0.5) * 0.35;
            double px = player.m_20185_() + Math.cos(ang) * (radius + jitter);
            double pz = player.m_20189_() + Math.sin(ang) * (radius + jitter);

            int bx = Mth.m_14107_(px);
            int bz = Mth.m_14107_(pz);
            int by = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, bx, bz);
            double py = by + 0.1;

            level.m_8767_(LegendsParticles.LIGHTNING_YELLOW.get(),
                    px, py, pz, 1, 0, 0.02, 0, 0.0);

            // About 18% of samples also emit a second particle 0.6 further out along the same
            // angle, which thickens the ring edge.
            if (rand.m_188501_() < 0.18f) {
                double ox = Math.cos(ang) * 0.6;
                double oz = Math.sin(ang) * 0.6;
                level.m_8767_(ParticleTypes.f_175830_, px + ox, py, pz + oz, 1,
                        0, 0.02, 0, 0.0);
            }
        }
    }
}
