/*
 * Implements a timed dash-and-slash attack that can only start while the claws are out. onActivate
 * registers the ability with LegendsAbilities and starts its sound and animation. After that,
 * update runs on every living tick and, while isActive holds, picks a phase from getCurrentTick: a
 * forward dash on ticks 5–9, whirlwind slashes on ticks 5–13, a final-slash visual at tick 14, and
 * heavier slashes that also slow targets after tick 14. Visuals are spawned only on the client
 * through spawnClientSideEffect and getSafeFx. The off-hand hooks make the off hand swing while
 * the ability is active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class BerserkerBarrageAbility extends LegendsAssignableAbility implements IOffhandAbility{

    /**
     * Photon effect ids, looked up through getSafeFx each time spawnClientSideEffect is called.
     */
    private static final ResourceLocation WOLVERINE_WHIRLWIND = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "berserker_whirlwind");
    private static final ResourceLocation WOLVERINE_SLASH = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "berserker_slash");
    private int duration = 20;
    private int damage = 15;
    /**
     * The stored cooldown includes the active time: 20 + 400 = 420 ticks. getDescription subtracts
     * duration again so the player sees 400.
     */
    private int cooldown = duration+400;
    /**
     * Passed to setAbility. The tick code reads getRange(player) and grows the player's bounding
     * box by it on every side, so a range of 4 reaches 4 blocks past the box in each direction.
     */
    private float range = 4;

    public BerserkerBarrageAbility(String name, MobEffectCategory effectCategory, AbilityCategory abilityCategory, AbilityType type, int cost) {
        super(name, effectCategory, abilityCategory, type, cost);
    }

    /**
     * Builds the description lines of this ability.
     *
     * @return List of lines describing the ability and its stats.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.duration)));
        // Shows only the wait after the ability ends: cooldown − duration = 420 − 20 = 400 ticks,
        // formatted by getTimeConverstion.
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.cooldown-this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE+ this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Shoots the character forward while spinning and slashing. Final slash does extra 5 damage and slowness."));
        return list;
    }

    /**
     * Called when the player activates this ability; requires the claws to be out.
     *
     * @param player User who activated the ability
     */
    @Override
    public void onActivate(Player player, Map<Integer, Boolean> abList) {
        // When the claws are not out, no ability state is set and no cost is passed to
        // LegendsAbilities.
        if(SuperHeroesPlayerHelper.isClawsOut(player)) {
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BERSERKER_RAGE_START, 0.5f,0.5f);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.BERSERKER_BARRAGE);
        }else {
            // Only a server player gets the red italic notice; on the client a failed activation
            // does nothing.
            if(player instanceof ServerPlayer serverPlayer)
                serverPlayer.m_240418_(Component.m_237113_("Must have claws out to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
        }
    }

    /**
     * Runs every tick for a living entity and drives the ability while it is active.
     *
     * @param event LivingTick event of any LivingEntity
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // All phases run only while this ability is active for the ticking entity, and only when
        // that entity is a player.
        if(isActive(event.getEntity())) {
            if (event.getEntity() instanceof Player player) {
                // Dash forward along the look direction
                if(!EntityHelper.isMovementImpaired(player)) {
                    // The dash covers ticks 5 to 9, five ticks. Each tick the player's motion is
                    // replaced, not added to, by the look vector scaled to 4.25, and the wind
                    // sound plays again.
                    if (getCurrentTick(player) > 4 && getCurrentTick(player) < 10) {
                        Vec3 lookVec = player.m_20154_();
                        double dashDistance = 4.25D;
                        Vec3 dashVec = lookVec.m_82490_(dashDistance);
                        player.m_20256_(dashVec);
                        // Flags the player so the newly set motion is sent to the client rather
                        // than staying server-side only.
                        player.f_19864_ = true;
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WIND_CONSTANT, 1.0f, 1.0f);
                    }
                }
                // Fires one tick before the dash and the damage window begin, so the whirlwind
                // visual and its sounds lead the attack.
                if(getCurrentTick(player) == 4){
                    spawnClientSideEffect(player, WOLVERINE_WHIRLWIND);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.0f,1.0f);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.WIND, 1.0f,1.0f);
                }
                // The slash window covers ticks 5 to 13, nine ticks, and overlaps the dash.
                // Targets must be in line of sight, must not be the player or an ally, and must
                // not be marker armor stands. Ordinary armor stands can be hit.
                if (getCurrentTick(player) > 4 && getCurrentTick(player) < 14) {

                    for (LivingEntity hit : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
                        if (player.m_142582_(hit)) {

                            if (!(hit == player) && !player.m_7307_(hit)) {
                                if (!(hit instanceof ArmorStand) || !((ArmorStand) hit).m_31677_()) {
                                    // Sounds and bleeding follow only when the hurt call returns
                                    // true, i.e. when the damage was actually applied.
                                    if (hit.m_6469_(LegendsDamageSource.bludgeoning(hit.m_9236_(), hit, player, 40, false, true), getDamage(player))) {
                                        LegendsSounds.playSoundAtEntity(hit, LegendsSounds.SLASHED, 1.0f,1.0f);
                                        LegendsSounds.playSoundAtEntity(hit, LegendsSounds.BLEED, 1.0f, 1.0f);
                                        // Plain bleeding is applied only on the server and only to
                                        // entities that EntityHelper says have blood.
                                        if (!hit.m_9236_().f_46443_ && EntityHelper.hasBlood(hit))
                                            EntityHelper.setBleeding(hit, 40);
                                        // nextInt(100) gives 0–99, so rand <= 25 matches 26 of the
                                        // 100 values. While PRIMAL_RAGE is active, the flagged
                                        // bleed is applied every time.
                                        int rand = player.m_9236_().f_46441_.m_188503_(100);
                                        if(rand <= 25 || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.PRIMAL_RAGE.get())){
                                            if(EntityHelper.hasBlood(hit)) {
                                                EntityHelper.setBleeding(hit, 40, true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
                // No damage is dealt on tick 14 itself: the earlier window stops at 13 and the
                // final one starts at 15.
                if(getCurrentTick(player) == 14){
                    spawnClientSideEffect(player, WOLVERINE_SLASH);
                }
                // The final slash repeats on every tick after 14 for as long as the ability stays
                // active. It adds 5 to the per-player damage, so a getDamage of 15 deals 20.
                if (getCurrentTick(player) > 14) {
                    for (LivingEntity hit : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
                        if (player.m_142582_(hit)) {
                            if (!(hit == player) && !player.m_7307_(hit)) {
                                if (!(hit instanceof ArmorStand) || !((ArmorStand) hit).m_31677_()) {
                                    if (hit.m_6469_(LegendsDamageSource.bludgeoning(hit.m_9236_(), hit, player, 40, false, true), getDamage(player) + 5)) {

                                        LegendsSounds.playSoundAtEntity(hit, LegendsSounds.SLASHED, 1.0f,1.0f);
                                        LegendsSounds.playSoundAtEntity(hit, LegendsSounds.BLEED, 1.0f, 1.0f);
                                        if (!hit.m_9236_().f_46443_ && EntityHelper.hasBlood(hit))
                                            EntityHelper.setBleeding(hit, 40);
                                        int rand = player.m_9236_().f_46441_.m_188503_(100);
                                        if (rand <= 25 || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.PRIMAL_RAGE.get())) {
                                            if(EntityHelper.hasBlood(hit)) {
                                                EntityHelper.setBleeding(hit, 40, true);
                                            }
                                        }
                                        // Slowness is added only on the server, with 40 and 10
                                        // passed unchanged to LegendsAbilities.addEffect.
                                        if (!hit.m_9236_().f_46443_) {
                                            LegendsAbilities.addEffect(hit, MobEffects.f_19597_, 40, 10);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns at once on the server, so this is a no-op there. On the client the effect follows
     * the player, rotates to face forward, and is offset along the look vector.
     * setForcedDeath(true) is set before start().
     */
    private void spawnClientSideEffect(Player player, ResourceLocation resourceLocation) {
        if (!player.m_9236_().f_46443_) return;

        FX fx = getSafeFx(resourceLocation);
        if (fx == null) return;

        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.FORWARD);
        Vec3 look = player.m_20154_().m_82490_(3.0); // 3 blocks ahead
        entityEffect.setOffset(new Vector3f((float) look.f_82479_, (float) look.f_82480_, (float) look.f_82481_));

        entityEffect.setForcedDeath(true);
        entityEffect.start();
    }

    /**
     * A ConcurrentModificationException from the FX lookup becomes null. The caller then skips
     * that visual, and it is not retried on a later tick, so that activation shows no whirlwind or
     * slash.
     */
    private FX getSafeFx(ResourceLocation resourceLocation) {
        try {
            return FXHelper.getFX(resourceLocation);
        } catch (ConcurrentModificationException e) {
            return null;
        }
    }


    @OnlyIn(Dist.CLIENT)
    @Override
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        if(isActive(player)){
            if(player.f_20911_){
                event.getPlayerModel();
            }
        }
    }

    @Override
    public boolean isOffhandActive(LivingEntity livingEntity) {
        // The off hand counts as active exactly as long as the ability is active for that entity.
        return isActive(livingEntity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTick) {
        // Uses the player's own tick count, not the ability's tick. Of every 24 ticks, only the
        // five with remainder 3–7 return the main attack animation progress; the rest return 0.
        // For example, tickCount 51 gives 51 % 24 = 3, so it animates, while 50 gives 2, so it
        // returns 0.
        return player.f_19797_%24 > 2 && player.f_19797_%24 < 8 ? player.m_21324_(partialTick) : 0f;
    }


}
