/*
 * Runs a timed lightning ability. onActivate records the ability with its duration, cost, damage,
 * cooldown and range, then starts an animation and a sound. While the ability is active, update
 * and execute both act during ticks 4 to 12 of the run. update strikes every qualifying entity in
 * a box around the player, while execute strikes only entities lined up with the player's aim, for
 * extra damage and a mark. spawnParticles draws lightning on entities in range, and the two render
 * methods draw a growing blue cylinder around the player, in third person and in first person, the
 * latter through a listener the constructor adds only on the client.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class BraceletsOfSubmissionAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    /**
     * Base damage passed to setAbility and shown in the description; the aimed strike in execute
     * adds 10 to getDamage, so 15 becomes 25 when getDamage returns this value.
     */
    private float damage = 15;
    private int duration = 20;
    /**
     * Total lockout counted from activation, 20 + 300 = 320 ticks; getDescription subtracts
     * duration again, so the tooltip shows only the 300 ticks beyond the active time.
     */
    private int cooldown = duration + 300;
    /**
     * Used by the description, by setAbility and by the targeting limit in spawnParticles, while
     * update and execute read getRange instead.
     */
    private float range = 15;

    public String getAbbreviatedName() {
        return "B. of Submission";
    }

    public BraceletsOfSubmissionAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, mobEffectCategory, categoryType, type, cost);
        // renderPlayerHand is marked client-only, so the listener is added only on the client
        // distribution and a dedicated server never references that method.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows cooldown minus duration, 300 ticks with the defaults, rather than the stored 320.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Slam your Bracelets together to channel Zeus's holy lightning, damaging and slowing enemies in an area. "
                + "A directly aimed bolt deals additional damage, briefly stuns its target, and applies Hestia's Gift Mark for 8 seconds, "
                + "enabling tracking follow-ups with Soaring Punch, Flying Knee Kick, Sword of Ares, Sword of Athena, and Amazonian Bash."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.BRACELET_SMASH);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BRACELET_HIT, 0.5F, 1);
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return LegendsSounds.ELECTRIC_IMPACT;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity livingEntity = event.getEntity();

        // The area strike needs the level flag f_46443_ to be false and the entity to be a player,
        // so non-player holders never deal it.
        if (!livingEntity.m_9236_().f_46443_ && livingEntity instanceof Player player) {
            if (this.isActive(player)) {
                // Ticks 4 through 12 inclusive, nine ticks; the scan repeats on every one of them,
                // so an entity that stays in the box is struck once per tick, as far as m_6469_
                // accepts it.
                if (this.getCurrentTick(livingEntity) > 3 && this.getCurrentTick(livingEntity) < 13) {
                    // The box grows by the range on every side, making it a cube rather than a
                    // sphere; with range 15 it reaches 15 blocks past the player's own box along
                    // each axis.
                    AABB aabb = player.m_20191_().m_82400_(this.getRange(player));

                    for (LivingEntity entities : livingEntity.m_9236_().m_45976_(LivingEntity.class, aabb)) {
                        if (!livingEntity.m_142582_(entities)) continue;
                        // Skips the player, entities passing m_7307_, and armor stands for which
                        // m_31677_ is true; other armor stands are still struck.
                        if (entities != livingEntity && !livingEntity.m_7307_(entities) && (!(entities instanceof ArmorStand as) || !as.m_31677_())) {
                            // The effect is added only when m_6469_ returns true, so a rejected
                            // hit applies nothing; it lasts 40 ticks at level 4.
                            if (entities.m_6469_(LegendsDamageSource.shock(entities.m_9236_(), entities, player, 40, false, true), this.getDamage(player)) && !entities.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(entities, MobEffects.f_19597_, 40, 4);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void execute(LivingEntity livingEntity) {
        super.execute(livingEntity);
        // Five blocks beyond the area range, so with range 15 the aimed bolt reaches 20;
        // setDistance receives the same value.
        double range = this.getRange(livingEntity) + 5.0D;
        this.setDistance(livingEntity, range, false);
        if (livingEntity instanceof Player player) {
            // Same tick window as update, so the aimed bolt and the area strike fire on the same
            // ticks.
            if (!livingEntity.m_9236_().f_46443_ && this.getCurrentTick(livingEntity) > 3 && this.getCurrentTick(livingEntity) < 13) {
                Vec3 eye = livingEntity.m_20299_(1.0F);
                Vec3 look = livingEntity.m_20252_(1.0F).m_82541_();

                double maxRange = range;

                // The entity box stretched along the aim by maxRange and padded 0.4 on each axis
                // is a cheap prefilter before the exact distance and angle tests below.
                AABB scanBox = livingEntity.m_20191_()
                        .m_82369_(look.m_82490_(maxRange))
                        .m_82377_(0.4D, 0.4D, 0.4D);

                for (LivingEntity entities : livingEntity.m_9236_().m_45976_(LivingEntity.class, scanBox)) {
                    if (!livingEntity.m_142582_(entities)) continue;
                    if (!entities.m_6084_()) continue;
                    if (livingEntity == entities || livingEntity.m_7307_(entities)) continue;
                    if (entities instanceof ArmorStand as && as.m_31677_()) continue;

                    Vec3 center = entities.m_20299_(1.0F);
                    Vec3 toTarget = center.m_82546_(eye);
                    // Measured from eye to the target's eye-height point; the stretched box's
                    // corners reach farther than maxRange, so this distance is checked again.
                    double distance = toTarget.m_82553_();

                    if (distance > maxRange) continue;
                    // A near-zero vector cannot be normalised into a usable direction, so such
                    // targets are skipped.
                    if (distance < 0.001D) continue;

                    Vec3 dir = toTarget.m_82541_();
                    // Both vectors are unit length here, so dot is the cosine of the angle between
                    // the aim and the target.
                    double dot = dir.m_82526_(look);

                    // only targets lying almost exactly along the view direction are struck
                    double hitCone = 0.99D;
                    // 0.99 allows about 8.1 degrees off the aim line, which at 20 blocks is
                    // roughly 2.8 blocks sideways.
                    if (dot >= hitCone && player.m_142582_(entities)) {
                        // The mark is set before the damage call, so it lands even when m_6469_
                        // returns false.
                        SuperHeroesCombatHelper.markHestiasGift(player, entities);
                        // Uses getDamage plus 10 and a shock source whose last flag differs from
                        // the area strike's; on success the effect is added for 40 ticks at level
                        // 6, above the area strike's level 4.
                        if (entities.m_6469_(LegendsDamageSource.shock(entities.m_9236_(), entities, player, 40, false, false), this.getDamage(livingEntity) + 10)) {
                            if (!entities.m_9236_().m_5776_()) {
                                LegendsAbilities.addEffect(entities, MobEffects.f_19597_, 40, 6);
                            }
                        }
                    }

                }
            }
        }
    }

    public void spawnParticles(LivingEntity livingEntity) {
        // Only the active check gates this method; there is no tick window as in update and
        // execute.
        if (!this.isActive(livingEntity)) return;
        double rangeX = this.getRange(livingEntity);
        AABB aabb = livingEntity.m_20191_().m_82400_(rangeX);

        for (LivingEntity entities : livingEntity.m_9236_().m_45976_(LivingEntity.class, aabb)) {
            if (!livingEntity.m_142582_(entities)) continue;
            if (entities != livingEntity && livingEntity instanceof Player player) {
                // Particles go only to entities that pass the m_7307_ check and the player's
                // targeting test limited to the range field.
                if (!livingEntity.m_7307_(entities) && player.m_21040_(entities, TargetingConditions.f_26872_.m_148354_().m_26883_(this.range))) {
                    for (int j = 0; j < 10; ++j) {
                        float offsetX = entities.m_9236_().f_46441_.m_188501_() - 0.5F;
                        // The vertical draw has 1.0 removed here and 0.5 added back below, a net
                        // shift of -0.5 like the horizontal axes.
                        float offsetY = entities.m_9236_().f_46441_.m_188501_() - 1.0F;
                        float offsetZ = entities.m_9236_().f_46441_.m_188501_() - 0.5F;
                        entities.m_9236_().m_7106_((ParticleOptions) LegendsParticles.LIGHTNING.get(), entities.m_20185_() + (double) offsetX, entities.m_20186_() + 0.5D + (double) offsetY, entities.m_20189_() + (double) offsetZ, 0.0D, 0.0D, 0.0D);
                    }
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        super.renderPlayerPost(event);
        Player player = event.getEntity();
        if (this.isActive(player) && this.getCurrentTick(player) > 3 && this.getCurrentTick(player) < 20) {

            // Radius follows the current tick, growing one block per tick to 14 at tick 19, the
            // last tick drawn.
            float maxRadius = this.getCurrentTick(player) - 5;
            float wallThickness = 0.35f;
            int sides = 48;

            float r = 0.00f, g = 0.50f, b = 1.00f;
            float topAlpha = 0.55f;

            int t = this.getCurrentTick(player);
            int expandTicks = 16;
            // waveProgress gets the tick and a 16-tick expansion span, and its result p drives the
            // cylinder drawing.
            float p = SuperHeroesClientUtil.waveProgress(t, expandTicks);

            PoseStack pose = event.getPoseStack();
            // Paired with m_85849_ after the draw, so changes made to the pose while drawing do
            // not carry into later rendering.
            pose.m_85836_();

            Vec3 footTilt = new Vec3(player.m_20185_() - event.getEntity().m_20185_(), 0.001, player.m_20189_() - event.getEntity().m_20189_());
            // The wall stands one block taller than the player's height value.
            float wallHeight = player.m_20206_() + 1;
            SuperHeroesClientUtil.drawExpandingCylinder(pose, event.getMultiBufferSource(), event.getPackedLight(), footTilt, wallHeight, maxRadius, wallThickness, sides, p, r, g, b, topAlpha);

            pose.m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        Player player = Minecraft.m_91087_().f_91074_;
        // Without a local player there is no tick to read, so nothing is drawn.
        if (player == null) return;
        // Starts at tick 2, two ticks earlier than the third-person ring, with the same radius
        // formula and colours.
        if (this.isActive(player) && this.getCurrentTick(player) > 1 && this.getCurrentTick(player) < 20) {

            float maxRadius = this.getCurrentTick(player) - 5;
            float wallThickness = 0.35f;
            int sides = 48;

            float r = 0.00f, g = 0.50f, b = 1.00f;
            float topAlpha = 0.55f;

            int t = this.getCurrentTick(player);
            int expandTicks = 16;

            float p = SuperHeroesClientUtil.waveProgress(t, expandTicks);

            PoseStack pose = event.getPoseStack();
            pose.m_85836_();
            // Moves the origin down 1.62 blocks, the usual standing eye height, so the ring starts
            // near the feet instead of at the camera.
            pose.m_85837_(0, -1.62, 0);

            SuperHeroesClientUtil.drawExpandingCylinder(pose, event.getMultiBufferSource(), event.getPackedLight(), new Vec3(0, 0.001, 0), player.m_20206_() + 1, maxRadius, wallThickness, sides, p, r, g, b, topAlpha);

            pose.m_85849_();
        }
    }
}
