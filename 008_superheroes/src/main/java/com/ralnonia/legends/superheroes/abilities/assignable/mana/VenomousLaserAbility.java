/*
 * Runs a timed venom beam ability. Activation stores duration, cost, damage, cooldown and range
 * through LegendsAbilities.setAbility, starts the VENOMOUS_LASER animation and passes each worn
 * Scorpion suit piece to ScorpionArmorDispatcher. On each execute call between ticks 6 and 14, the
 * server applies a direct hit to whatever the entity is looking at, and a sweep along the look ray
 * damages every qualifying living entity it crosses. From tick 6 onward, client renderers draw the
 * beam in third person and first person, with length set by getRenderDistance and opacity ramped
 * in by getAlpha. Per-entity state such as the current tick and the active flag comes from the
 * superclass.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.scorpion.Scorpion;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.items.armor.ScorpionArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

public class VenomousLaserAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Active length in ticks as read by getCurrentTick; damage is only dealt on ticks 6 to 14 of
     * it.
     */
    private int duration = 20;
    private int damage = 15;
    /**
     * 20 + 160 = 180; the description subtracts duration again, so players see a 160-tick
     * cooldown.
     */
    private int cooldown = duration + 160;
    /**
     * Beam reach passed to setAbility; the hit test, the sweep and the render length all read it
     * back through getRange.
     */
    private float range = 50;
    /**
     * Ticks for the beam to fade fully in: at tick 10 getAlpha gives 10 / 20 = 0.5, and from tick
     * 20 on it stays at 1.
     */
    private int relativeMax = 20;
    /**
     * Added on every side of the first-person core box, so a 0.27-wide box becomes 0.47 wide.
     */
    private static final double FIRST_PERSON_BEAM_THICKNESS = 0.1;
    private static final double FIRST_PERSON_GLOW_THICKNESS = 0.06;

    public VenomousLaserAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory typeCategory, AbilityType type, int defaultCost) {
        super(name, mobEffectCategory, typeCategory, type, defaultCost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity player) {
        // Same setup as onActivate, but returns true to report that activation went ahead.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), getDamage(player), cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.VENOMOUS_LASER);
        // Null stacks are skipped, and only LegendsArmorItem pieces whose suit is a Scorpion get
        // setVenomousLaser, once per matching piece.
        player.m_6168_().forEach(wornArmor -> {
            if (wornArmor == null) {
                return;
            }
            Item wornItem = wornArmor.m_41720_();

            if (wornItem instanceof LegendsArmorItem armor) {
                if (armor.getSuit() instanceof Scorpion) {
                    ScorpionArmorDispatcher.setVenomousLaser(player, wornArmor);
                }
            }
        });
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+ "Category: " +String.valueOf(ChatFormatting.BLUE) + getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+ "Type: "+ String.valueOf(ChatFormatting.BLUE) + getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+ "Cost: "+ String.valueOf(ChatFormatting.BLUE) + getDefaultCost()));
        // Shows the raw field; getDamage returns the same value here, and the +3 sweep bonus is
        // not shown.
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+ "Damage: "+ String.valueOf(ChatFormatting.BLUE) + damage));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+ "Duration: "+ String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+ "Cooldown: "+ String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+ "Range: "+ String.valueOf(ChatFormatting.BLUE) + range));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+ "Stop the ground, and let your Metasoma stand tall and shoot everyone in an aoe with your venomous laser coming from your Stinger."));
        return list;
    }

    /**
     * The ability counts as restrictive exactly while it is active.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return isActive(entity);
    }
    @Override
    public float getDamage(LivingEntity entity) {
        return damage;
    }

    /**
     * Key state in keyPressed is not read; activation always proceeds once called.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), getDamage(player), cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.VENOMOUS_LASER);
        player.m_6168_().forEach(wornArmor -> {
            if (wornArmor == null) {
                return;
            }
            Item wornItem = wornArmor.m_41720_();

            if (wornItem instanceof LegendsArmorItem armor) {
                if (armor.getSuit() instanceof Scorpion) {
                    ScorpionArmorDispatcher.setVenomousLaser(player, wornArmor);
                }
            }
        });
    }

    public SoundEvent getCastSound(LivingEntity entity){
        return SuperHeroesSounds.LASER;
    }
    @Override
    public void execute(LivingEntity entity) {
        // Superclass bookkeeping runs first, so the tick values read below belong to this call.
        super.execute(entity);
        double distance = getRange(entity);
        // Stores the range so that getDistance on the next line reads the same 50-block reach.
        this.setDistance(entity, distance, false);
        HitResult hitResult = EntityHelper.getPosLookingAt(entity, getDistance(entity));
        // The direct hit needs a non-miss result, a level whose f_46443_ flag is false, and a tick
        // strictly between 5 and 15.
        if (hitResult.m_6662_() != HitResult.Type.MISS && !entity.m_9236_().f_46443_
                && getCurrentTick(entity) > 5 && getCurrentTick(entity) < 15) {
            // Only a living target that is not the caster, not matched by m_7307_, and not an
            // armor stand with m_31677_ set takes the direct hit.
            if ((hitResult instanceof EntityHitResult result && result.m_82443_() instanceof LivingEntity)
                    && (result.m_82443_() != entity && !entity.m_7307_(result.m_82443_())
                    && !(result.m_82443_() instanceof ArmorStand stand && stand.m_31677_()))) {
                onHitEntity(entity, (EntityHitResult) hitResult);
            } else if (hitResult instanceof BlockHitResult result && !LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                onHitBlock(entity, (BlockHitResult) hitResult);
            }
        }
        // The sweep has no f_46443_ check here; damage still runs on any side, but the effect and
        // sound below are gated.
        if (getCurrentTick(entity) > 5 && getCurrentTick(entity) < 15) {
            Vec3 origin = entity.m_20299_(1.0F);
            Vec3 dir = entity.m_20252_(1.0F).m_82541_();
            double maxDist = getRange(entity);
            double radius = 0.1;

            // The box is axis-aligned, from the eye point to 50 blocks along the look vector,
            // padded by 0.1. A diagonal look gives a box up to 50 blocks on each axis; only
            // living entities in it whose padded bounding box the ray crosses are hit.
            AABB broadphase = new AABB(origin, origin.m_82549_(dir.m_82490_(maxDist))).m_82400_(radius);

            // The looked-at entity also lies on the ray, so it can be damaged both by onHitEntity
            // and by this sweep in the same tick.
            for (LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, broadphase)) {
                if (entity.m_142582_(living) && living != entity && living.m_6084_()) {
                    if (entity.m_7307_(living)) continue;
                    if (living instanceof ArmorStand stand && stand.m_31677_()) continue;
                    if (!entity.m_142582_(living)) continue;
                    // Precise test: the segment from the eye to full range must cross the target's
                    // box padded by 0.1, otherwise it is skipped.
                    if (!living.m_20191_().m_82400_(radius).m_82371_(origin, origin.m_82549_(dir.m_82490_(maxDist))).isPresent()) continue;
                    int baseDamage = (int) this.getDamage(entity);
                    // Targets already carrying any of the three listed effects take 3 more, so 15
                    // becomes 18.
                    if (living.m_21023_(MobEffects.f_19614_) || living.m_21023_(LegendsAbilities.CORRODED.get()) || living.m_21023_(SuperHeroesAbilities.SCORPION_TOXIN.get())) {
                        baseDamage += 3;
                    }

                    // Effect and sound follow only if m_6469_ reports that the damage was applied.
                    if (living.m_6469_(SuperHeroesDamageSource.scorpionToxin(living.m_9236_(), living, entity, 40, true, false), (float) baseDamage)) {
                        if (!living.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(living, MobEffects.f_19614_, 40, 5);
                            LegendsSounds.playSoundAtEntity(living, SuperHeroesSounds.REPULSOR_IMPACT, 1.0F, 1.0F);
                        }
                    }
                }
            }
        }
    }

    private void onHitEntity(LivingEntity entity, EntityHitResult hitResult) {
        // Deals the unboosted getDamage value (15); the follow-up effects need m_6469_ to return
        // true.
        if (hitResult.m_82443_().m_6469_(SuperHeroesDamageSource.scorpionToxin(entity.m_9236_(), hitResult.m_82443_(), entity, 40, true, false),this.getDamage(entity))) {
            if (hitResult.m_82443_() instanceof LivingEntity && !((LivingEntity) hitResult.m_82443_()).m_9236_().f_46443_) {
                // Knockback of 1.0, two effects (40/5 and STAGGERED 20/1) and an impact sound,
                // applied only for living targets outside an f_46443_ level.
                DamageHelper.knockback((LivingEntity) hitResult.m_82443_(), entity, 1.0F);
                LegendsAbilities.addEffect((LivingEntity) hitResult.m_82443_(), MobEffects.f_19614_, 40, 5);
                LegendsAbilities.addEffect((LivingEntity) hitResult.m_82443_(), LegendsAbilities.STAGGERED.get(), 20, 1);
                LegendsSounds.playSoundAtEntity((LivingEntity)hitResult.m_82443_(), SuperHeroesSounds.REPULSOR_IMPACT, 1.0F, 1.0F);
            }
        }
    }

    private void onHitBlock(LivingEntity entity, BlockHitResult hitResult) {
        // Returns quietly on null input or when the level's f_46443_ flag is set.
        if (entity == null || hitResult == null) {
            return;
        }
        if (entity.m_9236_().f_46443_) {
            return;
        }
        // Inside the 6 to 14 hit window, only tick 10 passes this modulo test.
        if (getCurrentTick(entity) % 10 == 0) {
            Vec3 loc = hitResult.m_82450_();
            double x = loc.f_82479_;
            double y = loc.f_82480_;
            double z = loc.f_82481_;
        }
    }
    /**
     * Distance from the entity's m_146892_ point to the looked-at point within range; a miss still
     * yields a point, so both beams get a finite length.
     */
    private double getRenderDistance(LivingEntity entity){
        HitResult hitResult = EntityHelper.getPosLookingAt(entity, this.getRange(entity));
        return entity.m_146892_().m_82554_(hitResult.m_82450_());
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Drawing needs an active ability, a client player and tick above 5, matching the start of
        // the damage window.
        if (isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof AbstractClientPlayer player && getCurrentTick(event.getLivingEntity()) > 5) {
            Color color = this.getEffectColor(event.getLivingEntity());
            float alpha = this.getAlpha(player, event.getPartialTicks());
            double distance = getRenderDistance(player);
            // Push and pop bracket the offset so later armor layers are not shifted.
            event.getPoseStack().m_85836_();
            event.getPoseStack().m_85837_(0.0, -0.95, -1.5);

            if (event.getRenderer() instanceof PlayerRenderer playerRenderer) {
                SuperHeroesClientUtil.drawUnibeam(
                        event.getPoseStack(),
                        event.getMultiBufferSource(),
                        playerRenderer,
                        player,
                        event.getPackedLight(),
                        distance,
                        3.0F,
                        1,
                        color,
                        alpha,
                        !player.m_21205_().m_41619_() && (MjolnirItem.hasItem(player) || StormbreakerItem.hasItem(player)) ? 1.0F : 0.0F
                );
            }
            event.getPoseStack().m_85849_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (isActive(player) && getCurrentTick(player) > 5) {
            float alpha = getAlpha(player, event.getPartialTick());
            double distance = getRenderDistance(player);
            // The AABB sorts its corners, so for distance 10 the core spans x 0 to 0.27, y -0.27
            // to -0.1, z -10 to 0, then grows by 0.1 on each side.
            AABB box = new AABB(0.27f, -0.1, 0.0, 0.0f, -0.27, -distance)
                    .m_82400_(VenomousLaserAbility.FIRST_PERSON_BEAM_THICKNESS);
            Color color = this.getEffectColor(player);
            event.getPoseStack().m_85836_();
            event.getPoseStack().m_85837_(0, -0.35, 0);
            SuperHeroesClientUtil.drawFirstPersonUnibeam(
                    event.getPoseStack(),
                    event.getMultiBufferSource(),
                    player,
                    event.getPackedLight(),
                    distance,
                    1,
                    1,
                    color,
                    alpha
            );
            event.getPoseStack().m_85849_();
            // Runs exactly once; the push and pop keep the offset inside this pass.
            for (int i = 0; i < 1; i++) {
                event.getPoseStack().m_85836_();
                event.getPoseStack().m_85837_(-0.15f, 1.75, -1.35f);
                // White core drawn at full alpha with the LASER render type.
                LegendsClientUtil.renderFilledBox(
                        event.getPoseStack(),
                        event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                        box,
                        1.0f,
                        1.0f,
                        1.0f,
                        alpha,
                        event.getPackedLight()
                );
                // Outer glow: the box grows by a further 0.06, is tinted with the effect color's
                // channels scaled to 0–1, and drawn at half alpha.
                LegendsClientUtil.renderFilledBox(
                        event.getPoseStack(),
                        event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                        box.m_82400_(FIRST_PERSON_GLOW_THICKNESS),
                        (float) getEffectColor(player).getRed() / 255.0F,
                        (float) getEffectColor(player).getGreen() / 255.0F,
                        (float) getEffectColor(player).getBlue() / 255.0F,
                        alpha * 0.5F,
                        event.getPackedLight()
                );

                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    public float getAlpha(LivingEntity entity, float partialTicks) {
        // Interpolates the tick with partialTicks, then divides and clamps: prev 9, current 10 and
        // partial 0.5 give 9.5 / 20 = 0.475.
        return Mth.m_14036_(
                (this.getPrevTick(entity) + (this.getCurrentTick(entity) - this.getPrevTick(entity)) * partialTicks) / relativeMax,
                0,
                1
        );
    }

    public Color getEffectColor(LivingEntity entity) {
        return LegendsColor.GREEN;
    }
}
