/*
 * Implements a timed sprinting punch: activation registers the ability for 200 ticks, with damage
 * equal to the player's melee damage plus 5. While it is active, two paths deliver nearly the same
 * hit to entities within 2 blocks: update each tick when the player's swing and sprint flags are
 * set, and onPlayerAttack when an attack event fires. A successful hit knocks the target back in
 * proportion to the STRENGTH ability, fires a ShockwaveProjectile along the player's view, has a
 * 1-in-10 chance to add PRONE, flags the target through its capability, applies an effect to the
 * player and plays a punch animation. The offhand methods let the swing animate on the other arm
 * while the ability is active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.entities.projectiles.ShockwaveProjectile;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

/**
 * IOffhandAbility hooks let the offhand swing along with the main hand during the ability.
 */
public class SuperSonicPunchAbility extends LegendsAssignableAbility implements IOffhandAbility {

    private int duration = 200;
    private int damage = 5;
    /**
     * Total is 400 ticks including the 200-tick duration, and the description shows the 200-tick
     * remainder.
     */
    private int cooldown = duration + 200;

    public SuperSonicPunchAbility(String name, MobEffectCategory effectCategory, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, effectCategory, categoryType, type, defaultCost);
    }

    /**
     * Builds the description lines; the damage line is fixed text rather than a number, because
     * damage depends on the player's melee damage.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));

        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) +  "+Melee & Shockwave Attack Damage"));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));

        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Your punch generates a shock wave as they knock back your target. You must be sprinting to tag an opponent within 10 seconds. Has a 10% chance to stun your opponent out of an attack."));
        return list;
    }

    @Override
    public float getDamage(LivingEntity player) {
        // Melee damage is read at call time, so a player with 7 melee damage deals 7 + 5 = 12.
        return (float) EntityHelper.getMeleeDamage(player) + this.damage;
    }

    @Override
    public double getRange(LivingEntity player) {
        // The reported range is 3 blocks, while both hit scans below search a 2-block box.
        return 3.0D;
    }

    public void onActivate(Player player, Map<Integer, Boolean> nbt) {
        // Damage is computed once for setAbility at activation, while the hits below call
        // getDamage again each time.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.getDamage(player), this.cooldown, (float) this.getRange(player));
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            if (this.isActive(player)) {
                // Both the f_20911_ and m_20142_ flags must be set on the same tick for the punch
                // to fire here.
                if (player.f_20911_ && player.m_20142_()) {
                    for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(2.0D))) {
                        if (player.m_142582_(living)) {
                            if (living != player && !player.m_7307_(living) && !(living instanceof ArmorStand && ((ArmorStand) living).m_31677_())) {
                                // Skips tamed animals owned by this player; pets of other owners
                                // can still be hit.
                                if (living instanceof TamableAnimal && ((TamableAnimal) living).m_269323_() == player)
                                    continue;

                                // The damage source takes 40 here versus 60 in onPlayerAttack, and
                                // this path has no m_21040_ targeting check.
                                if (living.m_6469_(LegendsDamageSource.sonic(living.m_9236_(), living, player, 40, false, false), this.getDamage(player))) {
                                    // Knockback, projectile, stun, capability flag and self effect
                                    // happen only off the client, while the animation and tick
                                    // reset below run on both sides.
                                    if (!player.m_9236_().m_5776_()) {
                                        // Knockback strength is the STRENGTH amplifier plus one,
                                        // so amplifier 2 gives 3; without the ability it is 1.0.
                                        DamageHelper.knockback(living, player, EntityHelper.hasAbility(player, (MobEffect) LegendsAbilities.STRENGTH.get()) ? EntityHelper.getAbilityInstance(player, (MobEffect) LegendsAbilities.STRENGTH.get()).m_19564_() + 1 : 1.0F);
                                        Vec3 vec3 = player.m_20252_(1.0F);
                                        // The projectile spawns one block above the player's
                                        // position and travels along the view vector taken at
                                        // partial tick 1.0.
                                        player.m_9236_().m_7967_(new ShockwaveProjectile(player.m_9236_(), (LivingEntity) player, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), vec3.f_82479_, vec3.f_82480_, vec3.f_82481_));
                                        // nextInt(10) == 0 gives the 10% chance from the
                                        // description.
                                        if (player.m_9236_().f_46441_.m_188503_(10) == 0 && !living.m_9236_().m_5776_()) {
                                            LegendsAbilities.addEffect(living, (MobEffect) LegendsAbilities.PRONE.get(), 5, 1);
                                        }
                                        // Only a target that carries the capability is flagged as
                                        // super-punched and gets the shockwave sound, whose pitch
                                        // is 0.9 plus up to 0.2 random.
                                        living.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(i -> {
                                            i.setSuperPunched(true);
                                            living.m_20193_().m_5594_((Player) null, living.m_20097_(), LegendsSounds.SHOCKWAVE, SoundSource.PLAYERS, 0.5F, 0.9F + living.m_217043_().m_188501_() * 0.2F);
                                        });
                                        LegendsAbilities.addEffect(player, MobEffects.f_19597_, 20, 10);
                                    }
                                    // The animation side follows the player's main arm.
                                    AnimationHelper.playAnimation(player, (player.m_5737_() == HumanoidArm.LEFT) ? LegendsAnimations.SONICPUNCH_LEFT : LegendsAnimations.SONICPUNCH_RIGHT);
                                    // No break follows, so every other qualifying entity in the
                                    // box is hit on the same tick too.
                                    resetTicks(player, false);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fires on the player's attack event and punches every qualifying entity within 2 blocks, not
     * only the one attacked, using the same follow-up steps as update.
     */
    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        Player player = event.getEntity();

        if(this.isActive(player)) {
            for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(2.0D))) {
                if (player.m_142582_(living)) {
                    if (living != player && !player.m_7307_(living) && !(living instanceof ArmorStand && ((ArmorStand) living).m_31677_())) {
                        // Unlike the tick path, this one also requires the 2-block targeting check
                        // to pass.
                        if(player.m_21040_(living, TargetingConditions.f_26872_.m_148354_().m_26883_(2.0D))) {
                            if(living instanceof TamableAnimal && ((TamableAnimal) living).m_269323_() == player)
                                continue;

                            // The damage source takes 60 here, against 40 for hits from update.
                            if (living.m_6469_(LegendsDamageSource.sonic(living.m_9236_(), living, player, 60, false, false), this.getDamage(player))) {
                                if(!player.m_9236_().m_5776_()) {
                                    DamageHelper.knockback(living, player, EntityHelper.hasAbility(player, (MobEffect) LegendsAbilities.STRENGTH.get()) ? EntityHelper.getAbilityInstance(player, (MobEffect) LegendsAbilities.STRENGTH.get()).m_19564_() + 1 : 1.0F);
                                    Vec3 vec3 = player.m_20252_(1.0F);
                                    player.m_9236_().m_7967_(new ShockwaveProjectile(player.m_9236_(), player, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), vec3.f_82479_, vec3.f_82480_, vec3.f_82481_));
                                    if (player.m_9236_().f_46441_.m_188503_(10) == 0 && !living.m_9236_().m_5776_()) {
                                        LegendsAbilities.addEffect(living, (MobEffect) LegendsAbilities.PRONE.get(), 5, 1);
                                    }
                                    living.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(i -> {
                                        i.setSuperPunched(true);
                                        living.m_20193_().m_5594_((Player) null, living.m_20097_(), LegendsSounds.SHOCKWAVE, SoundSource.PLAYERS, 0.5F, 0.9F + living.m_217043_().m_188501_() * 0.2F);
                                    });
                                    LegendsAbilities.addEffect(player, MobEffects.f_19597_, 20, 10);
                                }
                                AnimationHelper.playAnimation(player, (player.m_5737_() == HumanoidArm.LEFT) ? LegendsAnimations.SONICPUNCH_LEFT : LegendsAnimations.SONICPUNCH_RIGHT);
                                // Runs for each entity the hurt call damages, and the loop keeps
                                // going over the remaining entities.
                                resetTicks(player, false);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        if(this.isActive(player)) {
            if(player.f_20911_) {
                event.getPlayerModel();
            }
        }
    }

    /**
     * Offhand mode follows the ability's active state exactly.
     */
    public boolean isOffhandActive(LivingEntity entity) {
        return this.isActive(entity);
    }

    /**
     * Within each 24-tick cycle of f_19797_, only remainders 3 to 7 return the live swing
     * progress. For example, 51 % 24 = 3 animates, while 56 % 24 = 8 returns 0.
     */
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        return player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8 ? player.m_21324_(partialTicks) : 0;
    }
}
