/*
 * Runs a timed area ability for players. onActivate registers it through LegendsAbilities with a
 * duration of 60 ticks, and update then runs on each living tick. On the side where f_46443_ is
 * true, update only starts or stops a Photon entity effect, kept per player UUID in
 * clientSideEffects. On the other side it plays three sounds at tick 10, and from tick 11 to 59 it
 * hits entities in a growing box and sets fire near its edge. The reset hooks stop the visual
 * effect so it does not outlive the ability.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.NovaPrimePassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SuperNovaAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private static final ResourceLocation SUPER_NOVA_FX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "nova_supernova");

    private float damage = 20;
    private int duration = 60;
    /**
     * Set in the constructor to duration plus 1200, which is 1260 ticks with the default duration
     * of 60.
     */
    private int cooldown;
    private float range = 20;
    /**
     * Holds at most one running effect per player UUID, since start skips a UUID that is already
     * present and stop removes it.
     */
    private final Map<UUID, EntityEffect> clientSideEffects = new HashMap<>();

    public SuperNovaAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        this.cooldown = this.duration + 1200;
    }



    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE + 100));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE+ range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"You put both arms out, then condensed the gravity around him. Slowing and Grounding everyone nearby. You then surround yourself in a large sphere of orange energy that hits opponents multiple times."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The restriction is on exactly while the ability is active for this entity.
        return this.isActive(livingEntity);
    }

    public void onActivate(Player p, Map<Integer, Boolean> keys) {
        // The base damage of 20 is passed through NovaPrimePassiveAbility.scaleNovaEnergyDamage
        // and registered along with duration, cost, cooldown and range.
        LegendsAbilities.setAbility(p, this, duration, getDefaultCost(),
                NovaPrimePassiveAbility.scaleNovaEnergyDamage(p, damage), cooldown, range);
        AnimationHelper.playAnimation(p, SuperHeroesAnimations.SYMBIOTE_BLAST);

    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LASER;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The parent update runs first, ahead of either side's logic.
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().f_46443_ && entity instanceof Player player) {
            if (this.isActive(player)) {
                startClientSideEffect(player);
            } else {
                stopClientSideEffect(player);
            }
            // Returning here keeps the damage and fire code off this side.
            return;
        }
        if (!entity.m_9236_().f_46443_ && entity instanceof Player player) {
            // Fires once, on tick 10 of the active window, with the arguments 5 and 1 for each of
            // the three sounds.
            if(this.isActive(player) && getCurrentTick(player) == 10) {
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 5, 1);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SHOCK, 5, 1);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.VIBRATING_DEEP, 5, 1);

            }

            // Both bounds are exclusive, so the pulse runs on ticks 11 through 59 and hits targets
            // on each of those ticks.
            if (this.isActive(player) && getCurrentTick(entity) > 10 && getCurrentTick(entity) < 60) {
                int START_TICK = 10;
                int END_TICK   = 60;
                int cur        = getCurrentTick(player);
                // The ratio (cur - 10) / 50 runs from 0.02 at tick 11 to 0.98 at tick 59 and is
                // passed to m_14036_ with 0.5 and 1.0. The result times range gives the radius, so
                // a result of 0.7 at tick 45 gives 14.
                float progress = Mth.m_14036_((cur - START_TICK) / (float)(END_TICK - START_TICK), 0.5f, 1.0f);
                float currentRadius   = this.range * progress;

                // ignite blocks around the current radius
                igniteSurroundingArea(player, currentRadius);

                // damage
                AABB bb = player.m_20191_().m_82400_(currentRadius);
                // Skips targets that fail m_142582_, the caster itself, those for which m_7307_ is
                // true, and armor stands whose m_31677_ is true.
                for (LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, bb)) {
                    if (!entity.m_142582_(living)) continue;
                    if (living == entity) continue;
                    if (entity.m_7307_(living)) continue;
                    if (living instanceof ArmorStand stand && stand.m_31677_()) continue;

                    float dmg = getDamage(player);
                    // The extra effect is added only when m_6469_ returns true, with 40 and 10
                    // passed to addEffect.
                    if (living.m_6469_(SuperHeroesDamageSource.novaForce(living.m_9236_(), living, player, 40, false, true), dmg)) {
                        if(!living.m_9236_().f_46443_)
                            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);
                    }
                }

            }

        }
    }

    private void igniteSurroundingArea(Player player, float currentRadius) {
        // Does nothing unless the level is a ServerLevel and the disableAbilityGrief rule is off.
        if (!(player.m_9236_() instanceof ServerLevel serverLevel) ||
                LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) return;

        // Throttle to once per 10 ticks
        if (getCurrentTick(player) % 10 != 0) return;

        // Within ticks 11 to 59, the modulo check lets this run only on ticks 20, 30, 40 and 50.
        // For a radius of 14, the inner radius is 8.12, and 42 is passed to m_14045_ with 18 and
        // 64 to give the number of attempts.
        double radius = Math.max(4.0d, currentRadius);
        double innerRadius = Math.max(2.5d, radius * 0.58d);
        int attempts = Mth.m_14045_((int) (radius * 3.0d), 18, 64);

        for (int i = 0; i < attempts; i++) {
            double angle = serverLevel.f_46441_.m_188500_() * Math.PI * 2.0d;
            // Each sample lies at the inner radius plus up to the ring width scaled by m_188500_,
            // so for radius 14 that is 8.12 plus up to 5.88 times that factor.
            double distance = innerRadius + serverLevel.f_46441_.m_188500_() * Math.max(1.0d, radius - innerRadius);
            int x = Mth.m_14107_(player.m_20185_() + Math.cos(angle) * distance);
            int z = Mth.m_14107_(player.m_20189_() + Math.sin(angle) * distance);
            // The height is the player's floored y offset by m_188503_(5) - 2, and
            // findFirePosition then scans around that height.
            int y = Mth.m_14107_(player.m_20186_()) + serverLevel.f_46441_.m_188503_(5) - 2;

            BlockPos firePos = findFirePosition(serverLevel, new BlockPos(x, y, z));
            if (firePos == null) continue;

            BlockState fire = BaseFireBlock.m_49245_(serverLevel, firePos);
            // The placement check is repeated on the returned position before m_7731_ writes the
            // fire state with flag value 11.
            if (fire.m_60710_(serverLevel, firePos)) {
                serverLevel.m_7731_(firePos, fire, 11);
            }
        }
    }

    /**
     * Scans the nine heights from origin plus 3 down to origin minus 5 and returns the first one
     * that passes m_46859_, has a fluid state for which m_76178_ is true, sits on a block whose
     * m_60812_ shape is not m_83281_, and gives a fire state accepted by m_60710_. It returns null
     * when none qualifies, and the caller then skips that sample.
     */
    private BlockPos findFirePosition(ServerLevel serverLevel, BlockPos origin) {
        for (int yOffset = 3; yOffset >= -5; yOffset--) {
            BlockPos pos = origin.m_7918_(0, yOffset, 0);
            if (!serverLevel.m_46859_(pos)) continue;
            if (!serverLevel.m_8055_(pos).m_60819_().m_76178_()) continue;

            BlockPos below = pos.m_7495_();
            if (!serverLevel.m_8055_(below).m_60812_(serverLevel, below).m_83281_()) {
                BlockState fire = BaseFireBlock.m_49245_(serverLevel, pos);
                if (fire.m_60710_(serverLevel, pos)) {
                    return pos;
                }
            }
        }

        return null;
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        // Calls the parent first, then stops the visual for players; stopClientSideEffect returns
        // at once unless f_46443_ is true.
        super.resetTicks(entity, playSounds);
        if (entity instanceof Player player) {
            stopClientSideEffect(player);
        }
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        // Same cleanup as resetTicks, so either reset path removes the player's visual effect.
        super.onResetAbility(entity);
        if (entity instanceof Player player) {
            stopClientSideEffect(player);
        }
    }

    private void startClientSideEffect(Player player) {
        // Returns early off the effect side or when the player already has an effect, so repeated
        // active ticks start it only once.
        if (!player.m_9236_().f_46443_ || clientSideEffects.containsKey(player.m_20148_())) {
            return;
        }

        FX fx = getSafeFx(SUPER_NOVA_FX);
        // A null FX stores nothing, so the next active tick tries again.
        if (fx == null) {
            return;
        }

        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.NONE);
        entityEffect.setForcedDeath(true);
        entityEffect.start();
        // Stored by UUID so that stopClientSideEffect can find it later.
        clientSideEffects.put(player.m_20148_(), entityEffect);
    }

    private FX getSafeFx(ResourceLocation particle) {
        // Only a ConcurrentModificationException from FXHelper.getFX becomes null; any other
        // exception propagates.
        try {
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    private void stopClientSideEffect(Player player) {
        if (!player.m_9236_().f_46443_) {
            return;
        }

        // Removing from the map first makes a second stop for the same player return at the null
        // check.
        EntityEffect effect = clientSideEffects.remove(player.m_20148_());
        if (effect == null) {
            return;
        }

        if (effect.getRuntime() != null) {
            effect.getRuntime().destroy(true);
        }

        // Also takes the effect out of EntityEffect.CACHE for this player, and drops the player's
        // list once it is empty.
        List<EntityEffect> effects = EntityEffect.CACHE.get(player);
        if (effects != null) {
            effects.remove(effect);
            if (effects.isEmpty()) {
                EntityEffect.CACHE.remove(player);
            }
        }
    }

}
