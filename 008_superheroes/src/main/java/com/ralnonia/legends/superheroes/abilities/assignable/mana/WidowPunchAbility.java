/*
 * Runs a short dashing melee strike. Activation registers a 20-tick ability and plays the punch
 * animation, then the tick update uses the current tick to time a sound, a forward dash and a hit
 * window. Hits deal melee damage plus the ability damage, knock targets back and stop the player.
 * On the client, the same active state drives lightning drawn along an arm, both on the
 * third-person model and in first person. The lightning is colored by the character when it
 * supplies a trail color.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class WidowPunchAbility extends LegendsAssignableAbility {
    /**
     * All timings are in ticks. The ability runs for 20, and the cooldown counts 20 + 60 = 80 from
     * activation, which is the value the tooltip shows. The range is passed to setAbility, while
     * hits read it back through getRange.
     */
    private int duration = 20;
    private int damage = 15;
    private int cooldown = duration + 60;
    private float range = 2;

    public WidowPunchAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Melee Damage + " + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Channels Widow's Bite energy back into the gauntlet and turns it into a lightning fast melee attack that sends nearby enemies flying."));
        return list;
    }

    /**
     * Registers without any movement check. Impairment only suppresses the dash in update, not the
     * hits.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WIDOW_PUNCH);
    }

    @Override
    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Only players act here; other living entities with the ability active get no sound, dash
        // or hits.
        if (isActive(event.getEntity())) {
            if (event.getEntity() instanceof Player player) {
                // Timeline by tick: 5 plays the swing sounds, 6 to 9 dash and hit, 10 to 14 only
                // hit, and from 15 on nothing happens.
                if (getCurrentTick(player) == 5) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1, 1.4f);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.4f, 1.4f);
                }
                if (getCurrentTick(player) < 15 && getCurrentTick(player) > 5) {
                    if (!EntityHelper.isMovementImpaired(player) && getCurrentTick(player) < 10) {
                        // Velocity is replaced, not added: 2.5 blocks per tick along the look
                        // direction. The hurt-marked flag makes the new motion get synced to the
                        // client.
                        Vec3 lookVec = player.m_20154_();
                        double dashDistance = 2.5;
                        Vec3 dashVec = lookVec.m_82490_(dashDistance);
                        player.m_20256_(dashVec);
                        player.f_19864_ = true;
                    }
                    // Each tick of the window re-scans the box grown by getRange, so a target
                    // still in reach can be struck on several ticks. Whether repeated strikes land
                    // depends on the damage call's result. The player, allies, marker armor stands
                    // and targets out of sight are skipped.
                    for (LivingEntity livingEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
                        if (player.m_142582_(livingEntity) && livingEntity != player && !player.m_7307_(livingEntity) && !(livingEntity instanceof ArmorStand stand && stand.m_31677_())) {
                            // Damage is the player's melee damage plus getDamage. Knockback,
                            // stopping the player and the impact sound happen only when the hit is
                            // accepted. The 40-tick effect at amplifier 5 also requires an
                            // accepted hit, and is applied only on the server.
                            if (livingEntity.m_6469_(LegendsDamageSource.shock(player.m_9236_(), livingEntity, player, 40, false, false), (float) EntityHelper.getMeleeDamage(player) + this.getDamage(player))) {
                                DamageHelper.knockback(livingEntity, player, 5.0f);
                                PlayerUtil.setVelocity(player, 0, 0, 0, true);
                                LegendsSounds.playSoundAtEntity(player, LegendsSounds.ELECTRIC_IMPACT, 5, 1);
                                if (!livingEntity.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 5);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws lightning 3 long on the right arm of the third-person model. The drawing sits between
     * a push and a pop of the pose stack, so its transforms do not carry into later rendering.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (isActive(event.getLivingEntity())) {
            if (event.getLivingEntity() instanceof AbstractClientPlayer player) {
                Color magenta = getEffectColor(event.getLivingEntity());
                double armLength = 3;
                event.getPoseStack().m_85836_();
                if (event.getRenderer() instanceof PlayerRenderer playerRenderer) {
                    SuperHeroesClientUtil.drawEntireArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), playerRenderer, player, HumanoidArm.RIGHT, event.getPackedLight(), armLength, 0.2f, 1, magenta, 1f, 0f);
                }
                event.getPoseStack().m_85849_();
            }
        }
    }

    /**
     * First-person counterpart: looks up the player's renderer from the entity render dispatcher,
     * casts it to PlayerRenderer, and draws the gauntlet lightning on the left arm inside its own
     * pose push and pop.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (isActive(player)) {
            if (player instanceof AbstractClientPlayer abstractClientPlayer) {
                Color magenta = getEffectColor(player);
                PlayerRenderer playerRenderer = (PlayerRenderer) (Minecraft.m_91087_().m_91290_().m_114382_(abstractClientPlayer));
                double armLength = 3;
                event.getPoseStack().m_85836_();
                SuperHeroesClientUtil.drawEntireArmWithLightningGauntlet(event.getPoseStack(), event.getMultiBufferSource(), playerRenderer, abstractClientPlayer, HumanoidArm.LEFT, event.getPackedLight(), armLength, 0.1f, 2, magenta, 1f, -0.5f);
                event.getPoseStack().m_85849_();
            }
        }
    }

    /**
     * Fades the effect in over the first three ticks by interpolating between the previous and
     * current tick with the partial tick. Example: previous 1, current 2 and partial 0.5 give 1.5
     * / 3 = 0.5. From tick 3 on, the result clamps at 1.
     */
    @Override
    public float getAlpha(LivingEntity livingEntity, float ticks) {
        return Mth.m_14036_((getPrevTick(livingEntity) + (getCurrentTick(livingEntity) - getPrevTick(livingEntity)) * ticks) / 3.0f, 0.0f, 1.0f);
    }

    /**
     * Uses the trail color of the entity's character when that character implements
     * ILightningTrail, and yellow otherwise, including when there is no character.
     */
    public Color getEffectColor(LivingEntity livingEntity) {
        if (EntityHelper.getCharacter(livingEntity, LegendsCharacter.class) instanceof ILightningTrail lightningTrail) {
            return lightningTrail.getEffectColor();
        }
        return Color.YELLOW;
    }
}
