/*
 * Runs a billy-club ability in one of two modes picked at activation: a forward chained strike, or
 * an area sweep when user.m_6144_() is true. onActivate checks the held item, registers the
 * ability with mode-specific duration, cooldown and range through LegendsAbilities.setAbility, and
 * starts the matching animation. Both modes share this one ability object, so the per-tick methods
 * tell them apart only by the active animation's name. While the area animation plays, update
 * damages visible nearby entities. Otherwise execute damages targets along the look line, using a
 * ray hit handled by onHitEntity and a separate cone sweep.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.BillyClubItem;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class DevilsChainAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    private static final ResourceLocation DEVILS_CHAIN = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "devils_chain");

    /**
     * Passed to setAbility in both modes; the area path subtracts 15 from getDamage, so with 30
     * each area hit deals 15.
     */
    private float damage = 30F;
    /**
     * 17 ticks for the forward strike; area mode registers duration + 13 = 30 instead.
     */
    private int duration = 13 + 4;
    /**
     * Includes the duration, so with the defaults it is 17 + 120 = 137; area mode registers 137 +
     * 40 = 177.
     */
    private int cooldown = duration + 120;
    /**
     * Used only by the forward strike; area mode passes a fixed 9 to setAbility, which update
     * later reads back through getRange.
     */
    private float range = 15F;

    public DevilsChainAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type, int maxTime) {
        super(name, effectType, categoryType, type, maxTime);
    }

    /**
     * The cooldown line shows cooldown - duration (137 - 17 = 120), so it reports only the wait
     * after the ability ends.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE
                + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE
                + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE
                + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE
                + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE
                + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE
                + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE
                + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Slam your Dual Billy Clubs into the opponent " +
                "while having a chance to stagger the opponent. If shifting, " +
                "you’ll perform Blind Flurry, an aoe move with a range of 9, dealing max 30 damage."));
        return list;
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.DD_DEVILS_CHAIN;
    }

    public void onActivate(Player user, Map<Integer, Boolean> keyBindings) {
        // The stack must be non-empty and its item must be BILLY_CLUB; the casts to BillyClubItem
        // in both branches rely on this check.
        if (!user.m_21205_().m_41619_() && (user.m_21205_().m_41720_() == SuperHeroesItems.BILLY_CLUB.get())) {
            if (user.m_6144_()) {
                // Area mode numbers: duration 30, cooldown 177, range 9.
                LegendsAbilities.setAbility(user, this, this.duration + 13, this.getDefaultCost(), this.damage, this.cooldown + 40, 9F);
                AnimationHelper.playAnimation(user, SuperHeroesAnimations.DEVILS_CHAIN_AOE);
                ItemStack clubStack = user.m_21205_();
                ((BillyClubItem) clubStack.m_41720_()).DevilFlurryAbilityActive(user);
                // The photon effect runs only when the user's level has f_46443_ true, so it is
                // skipped on the other side.
                if (user.m_9236_().f_46443_) PhotonEffectHelper.playEntityEffect(user, DEVILS_CHAIN, 2);
            } else {
                LegendsAbilities.setAbility(user, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
                AnimationHelper.playAnimation(user, SuperHeroesAnimations.DEVILS_CHAIN);
                ItemStack clubStack = user.m_21205_();
                ((BillyClubItem) clubStack.m_41720_()).DevilChainsAbilityActive(user);
            }
        } else {
            // The failure message goes only to ServerPlayer instances; on any other side the
            // failed activation is silent.
            if (user instanceof ServerPlayer serverPlayerEntity) {
                serverPlayerEntity.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);


        LivingEntity player = event.getEntity();

        // If the active animation name does not exactly match this string, area damage never
        // happens and execute treats the cast as the forward strike.
        if (player instanceof Player && isActive((Player) player) && AnimationHelper.getActiveAnimation(((Player) player)).equals("animation.player.devils_chain_aoe")) {
            // The window covers ticks 6 through 24. This runs every tick in that window, so one
            // entity can be damaged on several ticks, subject to what m_6469_ accepts.
            if (this.getCurrentTick((Player) player) < 25 && this.getCurrentTick((Player) player) > 5) {
                // The search box is the user's bounding box grown by getRange, which is 9 in area
                // mode.
                List<LivingEntity> l = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange((Player) player)));

                for (LivingEntity entity : l) {
                    // Skips entities failing m_142582_, the user itself, entities for which
                    // m_7307_ is true, and armor stands whose m_31677_ is true.
                    if (player.m_142582_(entity) && entity != player && !((Player) player).m_7307_(entity) && (!(entity instanceof ArmorStand) || !((ArmorStand) entity).m_31677_())) {
                        // Particles, sound and slowness follow only when m_6469_ returns true, so
                        // targets that refused the damage get no feedback.
                        if (entity.m_6469_(SuperHeroesDamageSource.billyClub(entity.m_9236_(), entity, (Player) player, 40, false, true), this.getDamage((Player) player)-15F)) {

                            // The f_46443_ check also guards the cast to ServerLevel.
                            if (!player.m_9236_().f_46443_) {
                                ((ServerLevel) player.m_9236_()).m_8767_(SuperHeroesParticles.DAREDEVIL_FLAMES.get(), entity.m_20185_(), entity.m_20186_() + (double) entity.m_20206_() * 0.5, entity.m_20189_(), 2, 0.3, 0.3, 0.3, 0.02);
                            }
                            if (!player.m_9236_().f_46443_) {
                                ((ServerLevel) player.m_9236_()).m_8767_(SuperHeroesParticles.DAREDEVIL_SLASH.get(), entity.m_20185_(), entity.m_20186_() + (double) entity.m_20206_() * 0.5, entity.m_20189_(), 2, 0.3, 0.3, 0.3, 0.02);
                            }
                            LegendsSounds.playSoundAtEntity(entity, LegendsSounds.IMPACT, 1.0F, 1.0F);
                            if (!entity.m_9236_().f_46443_) {
                                // Slowness for 40 ticks at amplifier 4, one level below...
                                // actually two below the forward strike's 6.
                                LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 4);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // The range is stored as the ability distance first, so the ray below reaches exactly as
        // far as the cone sweep.
        double range = getRange(entity);
        setDistance(entity, range, false);

        HitResult mop = EntityHelper.getPosLookingAt(entity, getDistance(entity));

        // A missed ray skips only the ray hit; the cone sweep below still runs.
        if (mop.m_6662_() != HitResult.Type.MISS) {
            if (!entity.m_9236_().f_46443_) {
                // Forward strike window: ticks 6 through 14, server side only, and never while the
                // area animation plays.
                if (this.getCurrentTick(entity) > 5&&this.getCurrentTick(entity) < 15&&entity instanceof Player&&!AnimationHelper.getActiveAnimation(((Player) entity)).equals("animation.player.devils_chain_aoe")) {
                    if (mop instanceof EntityHitResult result) {
                        if (result.m_82443_() != entity) {
                            // Skips targets for which m_7307_ is true and armor stands with
                            // m_31677_ true.
                            if (!(entity.m_7307_(result.m_82443_())||((result.m_82443_()) instanceof ArmorStand && ((ArmorStand) (result.m_82443_())).m_31677_()))) {
                                onHitEntity(entity, result);
                            }
                        }
                    }
                }
            }
        }
        // This pass is independent of the ray hit above, so a target struck by the ray can be hit
        // again here in the same tick if m_6469_ accepts it.
        if(entity instanceof Player&&!AnimationHelper.getActiveAnimation(((Player) entity)).equals("animation.player.devils_chain_aoe")){
            if (!entity.m_9236_().f_46443_&&this.getCurrentTick(entity) > 5&&this.getCurrentTick(entity) < 15) {
                Vec3 eye = entity.m_20299_(1.0f);
                Vec3 look = entity.m_20252_(1.0f).m_82541_();
                double maxDist = range;

                // sweep the bounding box along the look direction and pad it by 0.4
                AABB tube = entity.m_20191_()
                        .m_82369_(look.m_82490_(maxDist))
                        .m_82377_(0.4, 0.4, 0.4);

                List<LivingEntity> candidates = entity.m_9236_().m_45976_(LivingEntity.class, tube);

                for (LivingEntity target : candidates) {
                    if (!entity.m_142582_(target)) continue;
                    if (target == entity) continue;
                    // Skips targets whose m_6084_ returns false.
                    if (!target.m_6084_()) continue;
                    if (entity.m_7307_(target)) continue;
                    if (target instanceof ArmorStand stand && stand.m_31677_()) continue;


                    Vec3 toEnt = target.m_20299_(1.0f).m_82546_(eye);
                    double dist = toEnt.m_82553_();
                    // Distance is measured between the two eye points. Near-zero distances are
                    // skipped because normalizing an almost-zero vector gives no usable direction.
                    if (dist > maxDist || dist < 0.001) continue;

                    Vec3 dir = toEnt.m_82541_();
                    // Both vectors are unit length, so the dot product is the cosine of the angle
                    // off the look line. A value of at least 0.99 means within about 8.1 degrees,
                    // which allows roughly 1.4 blocks of sideways offset at 10 blocks out.
                    double dot = dir.m_82526_(look);



                    // The cast to Player is valid because of the instanceof check at the top of
                    // this block.
                    if (dot>=0.99&&((Player) entity).m_142582_(target)) {
                        if (target.m_6469_(SuperHeroesDamageSource.billyClub(target.m_9236_(), target, ((Player) entity), 40, false,false), this.getDamage(entity))) {

                            RenderHelper.spawnParticleAtEntity(target, SuperHeroesParticles.DAREDEVIL_SLASH.get(), 2, 0.5f,0.2f,0.2f,0.2f,2,true);
                            RenderHelper.spawnParticleAtEntity(target, SuperHeroesParticles.DAREDEVIL_FLAMES.get(), 2, 0.5f,0.2f,0.2f,0.2f,2,true);
                            LegendsSounds.playSoundAtEntity(target, LegendsSounds.IMPACT, 1.0F, 1.0F);
                            if (!target.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 6);
                                // Stagger and its sound are added only when
                                // m_213780_().m_188503_(2) returns 1.
                                if (((Player) entity).m_9236_().m_213780_().m_188503_(2) == 1) {
                                    LegendsSounds.playSoundAtEntity(((Player) entity), SoundEvents.f_11871_, 1.0F, 1.0F);
                                    LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 1);
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Used by the ray path. Damage is tried on any entity, but sound, slowness and stagger are
     * applied only when the hit entity is a LivingEntity and m_6469_ returned true.
     */
    private void onHitEntity(LivingEntity user, EntityHitResult result) {

        if (result.m_82443_().m_6469_(SuperHeroesDamageSource.billyClub(user.m_9236_(), result.m_82443_(), user, 40, false, false), this.getDamage(user))) {

            if (result.m_82443_() instanceof LivingEntity) {
                LegendsSounds.playSoundAtEntity(((LivingEntity) result.m_82443_()), LegendsSounds.IMPACT, 1.0F, 1.0F);

                // The slowness and stagger effects are applied only when the target's level has
                // f_46443_ false.
                if(!result.m_82443_().m_9236_().f_46443_){
                    LegendsAbilities.addEffect((LivingEntity) result.m_82443_(), MobEffects.f_19597_, 40, 6);
                if(user.m_9236_().m_213780_().m_188503_(2)==1){
                    LegendsSounds.playSoundAtEntity(user, SoundEvents.f_11871_, 1.0F, 1.0F);
                    LegendsAbilities.addEffect((LivingEntity) result.m_82443_(), LegendsAbilities.STAGGERED.get(), 40, 1);
                }
            }

        }
    }
}

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The ability counts as restrictive for exactly as long as it is active, which covers the
        // whole registered duration of either mode.
        return this.isActive(livingEntity);
    }

}
