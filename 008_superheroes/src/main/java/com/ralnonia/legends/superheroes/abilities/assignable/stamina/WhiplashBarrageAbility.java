/*
 * Runs a short punch-flurry ability on each living tick. Activation stores duration, cost, damage,
 * cooldown and range through LegendsAbilities.setAbility, and update reads the current tick and
 * range back for each entity. Up to tick 20 it hits every qualifying entity in a box built from
 * the user's own bounding box; after tick 20 it switches to a box pushed along the view vector and
 * lands a heavier finishing hit. Six fixed ticks add swing sounds and particles. On the client,
 * setupAnimation and getOffhandSwingProgress share one 24-tick window on the tick counter, so the
 * second arm swings in step.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.utils.ParticleHelper;
import com.ralnonia.legends.superheroes.utils.VectorUtils;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class WhiplashBarrageAbility extends LegendsAssignableAbility implements IOffhandAbility {
    /**
     * Played as a photon effect on a target when a flurry hit is accepted.
     */
    private static final ResourceLocation PARTICLE = ResourceLocation.fromNamespaceAndPath("legendsmod", "impact");

    //Properties
    private int cooldown;
    /**
     * Active length in ticks. The constructor adds it into cooldown, and getDescription subtracts
     * it back out for display.
     */
    private int duration = 30;
    /**
     * Passed to setAbility and shown in the description; the hits in update compute their own
     * amounts instead.
     */
    private int damage = 8;
    private float range = 5f;

    public WhiplashBarrageAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        // Cooldown includes the active phase: 30 + 300 = 330, and getDescription shows 330 - 30 =
        // 300 ticks. This works because field initializers have already set duration when the
        // constructor body runs.
        this.cooldown = duration + 300;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        // Each line prepends the color codes as plain text, so it renders as a gray label followed
        // by a blue value.
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE +  BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "A rapid flurry of high-speed punches. Final hit knocks back and applies Grounding and Slowness for 4 seconds."));
        return list;
    }

    @Override
    public void onActivate(Player entity, Map<Integer, Boolean> args) {
        LegendsAbilities.setAbility(entity, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        // Registers exactly the same values as onActivate, and reports success without any check.
        LegendsAbilities.setAbility(entity, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        return true;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        if (this.isActive(player)) {
            // The range stored at activation is read back for this entity and passed to
            // setDistance each tick, before either phase uses it.
            double distance = getRange(player);
            setDistance(player, distance, false);
            // Six beats fall at ticks 4, 8, 14, 18, 22 and 26, with gaps of 4, 6, 4, 4 and 4
            // ticks. They only drive sounds, swings and particles; damage is applied on every tick
            // of each phase.
            if (getCurrentTick(player) == 4 ||
                    getCurrentTick(player) == 8 ||
                    getCurrentTick(player) == 14 ||
                    getCurrentTick(player) == 18 ||
                    getCurrentTick(player) == 22 ||
                    getCurrentTick(player) == 26) {
                // sweepParticle casts the level to ServerLevel, so it is called only behind the
                // f_46443_ check, while the sounds and m_6674_ run either way.
                if (!player.m_9236_().f_46443_) sweepParticle(player);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.HIT, 1f, 1f);
                player.m_6674_(InteractionHand.MAIN_HAND);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1f);
            }

            Vec3 viewVector = player.m_20252_(1);
            // Flurry phase, ticks up to 20. The search box comes from the user's bounding box and
            // getRange, not from viewVector, so the area does not depend on facing, and every
            // target inside is hit on every tick.
            if (!player.m_9236_().f_46443_ && getCurrentTick(player) <= 20) {
                for (LivingEntity entityTarget : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
                    // A target must pass m_142582_, must not be the user, and must fail m_7307_.
                    // The finisher loop repeats the same filter.
                    if (player.m_142582_(entityTarget) && (entityTarget != player && !player.m_7307_(entityTarget))) {
                        // Armor stands for which m_31677_ is true are skipped before any damage is
                        // tried.
                        if (entityTarget instanceof ArmorStand && ((ArmorStand) entityTarget).m_31677_())
                            continue;
                        // Each flurry hit deals melee damage minus 2, so a melee value of 7 gives
                        // 5. The 40-tick, level-4 effect is added only when m_6469_ returns true,
                        // so a rejected hit adds nothing.
                        if (entityTarget.m_6469_(LegendsDamageSource.bludgeoning(entityTarget.m_9236_(), entityTarget, player, 40, false, false), (float) EntityHelper.getMeleeDamage(player) - 2.0f)) {
                            if (entityTarget.m_9236_().f_46443_)
                                PhotonEffectHelper.playEntityEffect(entityTarget, PARTICLE, 2);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.HIT, 1, 1);
                            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12313_, 1, 1);
                            if (!entityTarget.m_9236_().f_46443_){
                                LegendsAbilities.addEffect(entityTarget, MobEffects.f_19597_,40, 4);
                            }
                        }
                    }
                }
            }
            // Finisher phase, from tick 21 on. The box is built from the user's box and the view
            // vector times distance on all three axes, so reach follows facing. Damage is a flat
            // 2.0, and the last flag of the damage source is true here, where the flurry passes
            // false.
            if (!player.m_9236_().f_46443_ && getCurrentTick(player) > 20) {
                AABB boundingBox = player.m_20191_().m_82369_(viewVector.m_82542_(distance, distance, distance));
                for (LivingEntity entityTarget : player.m_9236_().m_45976_(LivingEntity.class, boundingBox)) {
                    if (player.m_142582_(entityTarget) && (entityTarget != player && !player.m_7307_(entityTarget))) {
                        if (entityTarget instanceof ArmorStand && ((ArmorStand) entityTarget).m_31677_())
                            continue;
                        if (entityTarget.m_6469_(LegendsDamageSource.bludgeoning(entityTarget.m_9236_(), entityTarget, player, 80, false, true), 2.0f)) {
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.HIT, 1, 1);
                            if (!entityTarget.m_9236_().f_46443_){
                                // Finisher effects last 80 ticks at levels 6 and 2, twice as long
                                // as the flurry's 40. They are re-added on every tick a hit
                                // succeeds.
                                LegendsAbilities.addEffect(entityTarget, MobEffects.f_19597_,80, 6);
                                LegendsAbilities.addEffect(entityTarget, MobEffects.f_19613_,80, 2);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks a random point on a disc of radius up to 3, placed 1.5 to 7.5 blocks along m_20154_
     * from eyePos. The disc offset is turned by VectorUtils.rotateVector twice, the second time
     * with the negated m_146908_, so it follows the user's yaw. One particle of each of two types
     * is spawned at that point.
     */
    private void sweepParticle(LivingEntity player){
        ServerLevel world = (ServerLevel) player.m_9236_();
        double angle = Math.random() * Math.PI * 2;
        double radius = Math.random() * 3;
        double depth = Math.random() * 6;
        Vec3 eyePos = player.m_20299_(1.0f).m_82549_(player.m_20154_().m_82490_(1.5 + depth));
        Vec3 circlePos = new Vec3(radius * Math.cos(angle), 0, radius * Math.sin(angle));
        circlePos = VectorUtils.rotateVector(circlePos, 0, 90);
        circlePos = VectorUtils.rotateVector(circlePos, -player.m_146908_(), 0);
        circlePos = eyePos.m_82549_(circlePos);
        world.m_8767_(ParticleTypes.f_123766_, circlePos.f_82479_, circlePos.f_82480_, circlePos.f_82481_, 1, 0, 0, 0, 0);
        ParticleHelper.particleSpawnAll(world, circlePos, new Vector3f(0, 0, 0), ParticleTypes.f_123797_, 0.2f, 1);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        if (this.isActive(player)) {
            // Poses change only while f_20911_ is set, and f_19797_ % 24 picks the pose. For
            // example, 29 % 24 = 5 falls in both windows, so the second block overwrites the
            // first, while 50 % 24 = 2 falls only in the 2–17 window.
            if (player.f_20911_) {
                PlayerModel<?> model = event.getPlayerModel();

                // The two branches mirror each other. When m_5737_ returns LEFT, f_102811_ copies
                // f_102812_ with a pitch offset and sign-flipped other angles; otherwise the roles
                // of the two arms swap.
                if (player.m_5737_() == HumanoidArm.LEFT) {
                    if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
                        //Right
                        model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.4f;
                        model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2f;
                        model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                    }
                    if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8) {
                        //Right
                        model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.3f;
                        model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2f;
                        model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                        //Left
                        model.f_102812_.f_104203_ = -0.3f;
                        model.f_102812_.f_104204_ = 0.0f;
                        model.f_102812_.f_104205_ = 0.0f;
                    }
                } else {
                    if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
                        //Left
                        model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.4f;
                        model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2f;
                        model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
                    }
                    if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8) {
                        //Left
                        model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.3f;
                        model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2f;
                        model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
                        //Right
                        model.f_102811_.f_104203_ = -0.3f;
                        model.f_102811_.f_104204_ = 0.0f;
                        model.f_102811_.f_104205_ = 0.0f;
                    }
                }

            }
        }
    }

    @Override
    public boolean isOffhandActive(LivingEntity entity) {
        // Offhand activity follows the ability's active state directly.
        return this.isActive(entity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        // Uses the same 2–17 window of f_19797_ % 24 as setupAnimation: inside it the method
        // returns the m_21324_ progress, and outside it returns 0, so both arm animations stay in
        // sync.
        return player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18 ? player.m_21324_(partialTicks) : 0.0f;
    }
}
