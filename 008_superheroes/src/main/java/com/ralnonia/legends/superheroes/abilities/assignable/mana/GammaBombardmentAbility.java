/*
 * Implements a timed two-blast gamma beam that only a hulked-out player can start. Activation
 * registers it through LegendsAbilities with duration, cost, damage, cooldown and range, spending
 * a gamma fury stack for two extra damage when one is available. While active, update plays shake
 * and sounds at ticks 5 and 15. Within ticks 6 to 24, execute hurts the raycast target, marks a
 * hit block with particles and, for players, sweeps every living entity along the view line. On
 * the client, beams from both arms are drawn in third and first person in the same window, faded
 * by getAlpha and tinted by getEffectColor; all these checks read the same per-entity counter from
 * getCurrentTick.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.interfaces.ILightningModifier;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class GammaBombardmentAbility extends LegendsAssignableAbility implements IRestictiveAbility {

  /**
   * Active length in ticks; the hit, sound and render windows (ticks 5 to 24) all sit inside it,
   * and BookOfLegends converts it for the tooltip.
   */
  private int duration = 29;
  private int damage = 10;
  /**
   * The total cooldown passed to setAbility includes the active duration: 29 + 260 = 289 ticks, so
   * the tooltip subtracts duration back out to show 260.
   */
  private int cooldown = duration + 260;
  /**
   * Passed to setAbility as the ability range and used directly as the drawn beam length in both
   * renderers.
   */
  private float range = 50;
  /**
   * Divisor for the fade-in in getAlpha: the interpolated tick reaches full opacity at 5.
   */
  private int relativeMax = 5;


  public GammaBombardmentAbility(String name, MobEffectCategory category, AbilityCategory type,
      AbilityType executionType, int cost) {
    super(name, category, type, executionType, cost);
  }

  /**
   * Builds tooltip lines with gray labels and blue values; the damage line shows the base field,
   * without the gamma fury bonus.
   */
  public List<Component> getDescription() {
    List<Component> list = new ArrayList<>();
    list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE
        + getCategoryType().toString()));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE
        + getType().toString()));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE
        + this.getDefaultCost()));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE
        + this.damage));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE
        + BookOfLegends.getTimeConverstion(duration)));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE
        + BookOfLegends.getTimeConverstion((cooldown - duration))));

    list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE
        + this.range));
    // An empty component acts as a blank separator before the flavour text.
    list.add(Component.m_237113_(""));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Charge Up gamma into your hands, "
        + "then fire 2 blasts of Gamma Radiation at your opponent."));
    return list;
  }

  @Override
  public boolean getRestrictiveState(LivingEntity entity) {
    return this.isActive(entity);
  }

  @Override
  public float getDamage(LivingEntity entity) {
    return damage;
  }

  /**
   * Does nothing unless the player is hulked out. With at least one gamma fury stack the ability
   * is registered with 12 (10 + 2) as its damage argument instead of 10, and one stack is removed
   * on the server side only.
   */
  public void onActivate(Player player, Map<Integer, Boolean> keyPresses) {
    if (!SuperHeroesPlayerHelper.isHulkedOut(player)) {
      return;
    }

    if (SuperHeroesPlayerHelper.getGammaFuryStacks(player) > 0) {
      LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(),
          this.getDamage(player) + 2, cooldown, range);
      if (!player.m_9236_().f_46443_) {
        SuperHeroesPlayerHelper.decreaseGammaFuryStacks(player, 1);
      }
    } else {
      LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(),
          this.getDamage(player), cooldown, range);
    }
    // On the server while active, the animation framework is reset when flying with m_20142_()
    // true and resumed otherwise; every other case, including any client-side call, plays
    // AIM_BOTH_ARMS with 11.
    if (isActive(player) && !player.m_9236_().f_46443_) {
      if (PlayerHelper.isFlying(player) && player.m_20142_()) {
        AnimationHelper.resetFramework(player);
      } else {
        AnimationHelper.resumeAnimation(player);
      }
    } else {
      AnimationHelper.playAnimation(
          player,
          LegendsAnimations.AIM_BOTH_ARMS,
          11);
    }
  }

  @Override
  public void resetTicks(LivingEntity entity, boolean playSounds) {
    super.resetTicks(entity, playSounds);
    AnimationHelper.resetFramework((Player) entity);
  }

  @Override
  public void update(LivingEvent.LivingTickEvent event) {
    super.update(event);
    if (!(event.getEntity() instanceof Player player)) {
      return;
    }
    if (!isActive(player)) {
      return;
    }
    if (getCurrentTick(player) == 5) {
      ScreenShakeUtil.triggerShake(player, 10, 10);
      LegendsSounds.playSoundAtEntity(player, LegendsSounds.LIGHTNING_LOOP, 1, 1);
      LegendsSounds.playSoundAtEntity(player, LegendsSounds.ELECTRIC_IMPACT, 0.3f, 1);
      LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_BEAM_START, 1, 1);
    } else if (getCurrentTick(player) == 15) {
      ScreenShakeUtil.triggerShake(player, 10, 10);
      LegendsSounds.playSoundAtEntity(player, LegendsSounds.LIGHTNING_LOOP, 1, 1);
      LegendsSounds.playSoundAtEntity(player, LegendsSounds.ELECTRIC_IMPACT, 0.3f, 1);
      LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_BEAM_START, 1, 1);

    }
  }

  @Override
  public void execute(LivingEntity entity) {
    super.execute(entity);
    // The distance is stored before the raycast so getPosLookingAt reads back the value just set
    // from the range.
    double distance = this.getRange(entity);
    this.setDistance(entity, distance, false);
    HitResult hitResult = EntityHelper.getPosLookingAt(entity, this.getDistance(entity));
    // Raycast hits count only on the server and for ticks 6 to 24; a MISS skips both entity and
    // block handling.
    if (hitResult.m_6662_() != HitResult.Type.MISS && !entity.m_9236_().f_46443_
        && this.getCurrentTick(entity) > 5 && this.getCurrentTick(entity) < 25) {
      // The entity branch needs a player attacker and a living target that is neither the attacker
      // nor allied to it; armor stands pass only when m_31677_() is false. An entity hit failing
      // these checks, or a block hit while disableAbilityGrief is enabled, does nothing.
      if (hitResult instanceof EntityHitResult result && (entity instanceof Player player)
          && (result.m_82443_() instanceof LivingEntity living)
          && ((result.m_82443_() != entity && !entity.m_7307_(result.m_82443_()))
          && (result.m_82443_() instanceof ArmorStand stand && !stand.m_31677_()
          || !(result.m_82443_() instanceof ArmorStand)))) {
        this.onHitEntity(entity, result);
      } else if (hitResult instanceof BlockHitResult result && !LegendsGameRules.isEnabled(
          entity.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
        this.onHitBlock(entity, result);
      }
    }
    // Second pass: every living entity whose box the view line crosses can be hit, not just the
    // one the raycast picked.
    if (entity instanceof Player player) {
      if (getCurrentTick(player) > 5 && getCurrentTick(player) < 25) {
        // The ray runs from the eye position along the normalized view vector for the full range,
        // e.g. 50 blocks.
        Vec3 origin = player.m_20299_(1.0f);
        Vec3 dir = player.m_20252_(1.0f).m_82541_();

        double maxDist = this.getRange(player);
        // slight inflate so broad-phase doesn't miss edge cases
        double radius = 0.1;

        // quick broad-phase AABB query
        AABB broadphase = new AABB(origin, origin.m_82549_(dir.m_82490_(maxDist))).m_82400_(radius);

        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class,
            broadphase)) {
          // Skips targets without line of sight, the player itself and entities for which
          // m_6084_() is false.
          if (!player.m_142582_(living) || living == player || !living.m_6084_()) {
            continue;
          }
          if (player.m_7307_(living)) {
            continue;
          }
          if (living instanceof ArmorStand stand && stand.m_31677_()) {
            continue;
          }
          // Narrow phase: the target box, grown by the same 0.1, must be crossed by the exact
          // segment; clip returns empty when it is not.
          if (living.m_20191_().m_82400_(radius)
              .m_82371_(origin, origin.m_82549_(dir.m_82490_(maxDist))).isEmpty()) {
            continue;
          }
          // Rage, last-attack time, poison (40 ticks, level argument 1) and the impact sound
          // follow only when the hurt call returns true; the raycast target may already have been
          // hurt this tick by onHitEntity, and this second call's result decides whether it gets
          // these too.
          if (player.m_142582_(living) && living.m_6469_(
              SuperHeroesDamageSource.gamma(living.m_9236_(), living, player, 40, true, false),
              this.getDamage(player))) {
            if (!player.m_9236_().f_46443_) {
              SuperHeroesPlayerHelper.addGammaRage(player, 2);
              SuperHeroesPlayerHelper.setLastTimeGammaAttacked(player, 60);
            }
            if (!living.m_9236_().f_46443_) {
              LegendsAbilities.addEffect(living, SuperHeroesAbilities.GAMMA_POISON.get(), 40, 1);
              LegendsSounds.playSoundAtEntity(living, SuperHeroesSounds.REPULSOR_IMPACT, 1, 1);
            }

          }
        }
      }
    }
  }

  /**
   * Uses 60 in the gamma damage source where the sweep uses 40; if the hurt succeeds and the
   * target is living, the attacker gets 2 gamma rage and the 60 last-attack value on the server,
   * and the target is knocked back with strength 1.
   */
  private void onHitEntity(LivingEntity entity, EntityHitResult hitResult) {
    if ((hitResult.m_82443_()
        .m_6469_(
            SuperHeroesDamageSource.gamma(entity.m_9236_(), hitResult.m_82443_(), entity, 60, true,
                false),
            this.getDamage(entity))) && hitResult.m_82443_() instanceof LivingEntity living) {
      if (!entity.m_9236_().f_46443_) {
        SuperHeroesPlayerHelper.addGammaRage(entity, 2);
        SuperHeroesPlayerHelper.setLastTimeGammaAttacked(entity, 60);
      }
      if (!living.m_9236_().f_46443_) {
        DamageHelper.knockback(living, entity, 1);
        LegendsSounds.playSoundAtEntity(living, SuperHeroesSounds.REPULSOR_IMPACT, 1, 1);
      }
    }
  }

  /**
   * Server-only marker for block hits: within the 6 to 24 window only ticks 10, 15 and 20 pass the
   * modulo.
   */
  private void onHitBlock(LivingEntity entity, BlockHitResult hitResult) {
    if (entity == null || hitResult == null) {
      return;
    }
    if (entity.m_9236_().f_46443_) {
      return;
    }
    if (getCurrentTick(entity) % 5 == 0) {
      Vec3 loc = hitResult.m_82450_();
      double x = loc.f_82479_;
      double y = loc.f_82480_;
      double z = loc.f_82481_;
      if (entity.m_9236_() instanceof ServerLevel level) {
        // Sends 5 particles at the exact hit point with zero spread and speed 0.5.
        level.m_8767_(
            SuperHeroesParticles.GAMMA_RADIATION.get(),
            x,
            y,
            z,
            5,
            0.0,
            0.0,
            0.0,
            0.5);
      }
    }
  }

  @Override
  @OnlyIn(Dist.CLIENT)
  public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
    super.renderArmorLayerPost(event);
    if (!this.isActive(event.getLivingEntity())) {
      return;
    }
    if (!(event.getLivingEntity() instanceof AbstractClientPlayer player)) {
      return;
    }
    if (!(getCurrentTick(event.getLivingEntity()) > 5 && getCurrentTick(event.getLivingEntity())
        < 25)) {
      return;
    }
    Color color = this.getEffectColor(event.getLivingEntity());
    float alpha = this.getAlpha(player, event.getPartialTicks());
    double distance =
        (getCurrentTick(event.getLivingEntity())
            < relativeMax) ? (double) (Mth.m_14036_((
            (getCurrentTick(event.getLivingEntity()) - 35) * (10))
            , 0, range)) : range;

    // Push and pop bracket the two draws so any transforms they apply do not carry into later
    // layers.
    event.getPoseStack().m_85836_();
    if (event.getRenderer() instanceof PlayerRenderer) {
      PlayerRenderer playerRenderer = (PlayerRenderer) event.getRenderer();
      // The first beam follows m_5737_() and the second uses the opposite arm.
      SuperHeroesClientUtil.drawArmWithLightningAdjustable(event.getPoseStack(),
          event.getMultiBufferSource(), playerRenderer, player, player.m_5737_(),
          event.getPackedLight(), distance, 20, 1, color, alpha,
          2.5f, 12.5f, -18.5f, 0.05f, 0.06f, 0.05f);
      // Apart from the arm, the only difference from the first beam is the second offset, 15.5
      // against 12.5.
      SuperHeroesClientUtil.drawArmWithLightningAdjustable(event.getPoseStack(),
          event.getMultiBufferSource(), playerRenderer, player, player.m_5737_().m_20828_(),
          event.getPackedLight(), distance, 20, 1, color, alpha,
          2.5f, 15.5f, -18.5f, 0.05f, 0.06f, 0.05f);
    }
    event.getPoseStack().m_85849_();
  }

  @Override
  @OnlyIn(Dist.CLIENT)
  public void renderHand(RenderHandEvent event, Player player) {
    super.renderHand(event, player);

    if (!this.isActive(player)) {
      return;
    }
    if (!(getCurrentTick(player) > 5 && getCurrentTick(player) < 25)) {
      return;
    }
    Color color = this.getEffectColor(player);
    float alpha = this.getAlpha(player, event.getPartialTick());
    double distance = range;

    SuperHeroesClientUtil.drawFirstPersonArmWithLightningAdjustable(event.getPoseStack(),
        event.getMultiBufferSource(), player, player.m_5737_(), event.getPackedLight(),
        distance,
        6, 1, color, alpha,
        11, 1, -20, 2.5f, 0.05f, 0.06f, 0.05f);
    SuperHeroesClientUtil.drawFirstPersonArmWithLightningAdjustable(event.getPoseStack(),
        event.getMultiBufferSource(), player, player.m_5737_().m_20828_(), event.getPackedLight(),
        distance,
        6, 1, color, alpha,
        11, 1, -20, 2.5f, 0.05f, 0.06f, 0.05f);
  }

  @Override
  public float getAlpha(LivingEntity entity, float partialTicks) {
    return Mth.m_14036_((getPrevTick(entity) + (getCurrentTick(entity) - getPrevTick(entity))
            * partialTicks) / relativeMax
        , 0f, 1.0f);
  }

  /**
   * Uses the color from the entity's character when it implements ILightningModifier, otherwise
   * LegendsColor.GREEN.
   */
  public Color getEffectColor(LivingEntity entity) {
    if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof ILightningModifier) {
      ILightningModifier modifier =
          (ILightningModifier) EntityHelper.getCharacter(entity, LegendsCharacter.class);
      return modifier.getEffectColor();
    }
    return LegendsColor.GREEN;

  }


}
