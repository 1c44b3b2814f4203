/*
 * Runs a channelled lightning-beam ability that needs a Mjolnir or Stormbreaker in hand.
 * Activation starts the ability timer and, on the server, records a per-player Blast. Each later
 * tick, execute either sweeps a growing beam plus a close aura, or, for players with Thorforce or
 * Herald of Thunder, fires seven timed piercing pulses along a ray clipped by blocks. The static
 * BLASTS map is the state these steps share: execute sets the damage budget on the first firing
 * tick, the damage listener spends it per target, and the tick and server-stop listeners drop
 * stale entries. Client methods draw the eyes, beam and aura over the same tick window.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.OverchargeAbility;
import com.ralnonia.legends.superheroes.abilities.passives.HeraldOfThunderPassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.MjolnirCharge;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.superheroes.utils.interfaces.IGodBlast;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.ILightningModifier;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class GodBlastAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility, IOcularAbility {

    /**
     * Ability length in ticks; empowered pulses fire at ticks 21 to 81, so they all fit inside
     * these 85.
     */
    private int duration = 85;
    private float damage = 10.0f;
    /**
     * Includes the duration, so the description subtracts it again to show only the 1200-tick
     * wait.
     */
    private int cooldown = duration + 1200;
    private float range = 100;
    /**
     * Tick at which the plain beam reaches full length and the render alpha reaches 1.
     */
    private int relativeMax = 60;
    private int pulseInterval = 10;
    private int pulseCount = 7;
    /**
     * Per-target multiplier on the unmodified shock budget: 7 pulses of 10 is 70, and 70 times 1.5
     * gives the 105 minimum shown in the description.
     */
    private float empoweredDamageCap = 1.5F;
    /**
     * Damage type of empowered pulses; limitDivineDamage counts hits of this type against the
     * budget.
     */
    public static final ResourceKey<DamageType> DIVINE_SHOCK = ResourceKey.m_135785_(
            Registries.f_268580_, ResourceLocation.fromNamespaceAndPath(
                    "legends_superheroes", "god_blast_shock"));
    /**
     * Extra cosmic hit added to a pulse when the Herald calculation returns more than zero; it is
     * capped by the same budget.
     */
    private static final ResourceKey<DamageType> DIVINE_COSMIC = ResourceKey.m_135785_(
            Registries.f_268580_, ResourceLocation.fromNamespaceAndPath(
                    "legends_superheroes", "god_blast_cosmic"));
    /**
     * Herald of Thunder damage counts toward a target's budget only after that target has already
     * taken divine damage from the current blast.
     */
    private static final ResourceKey<DamageType> HERALD_DAMAGE = ResourceKey.m_135785_(
            Registries.f_268580_, ResourceLocation.fromNamespaceAndPath(
                    "legends_superheroes", "herald_of_thunder"));
    /**
     * Server-side blasts keyed by caster; weak keys let a dropped player object be collected, and
     * cleanupBlasts removes entries that outlive the ability.
     */
    private static final Map<Player, Blast> BLASTS = new WeakHashMap<>();

    /**
     * Passes 0 as the last constructor argument to the parent; the real tuning values come from
     * the fields above, through setAbility in onActivate.
     */
    public GodBlastAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    /**
     * Builds the tooltip lines; the cooldown line shows cooldown minus duration, because cooldown
     * counts the active time as well.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY.toString()+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "+ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "+ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: "+ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: "+ChatFormatting.BLUE + this.damage+" [70 Total Base + 0-100 Divinity]"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: "+ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: "+ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown-this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: "+ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Channel your godhood into a blast of lightning, weakening all in your path. Uses Divinity points to increase damage (maximum of +100). Divinity slowly increases over time and is consumed whenever the God Blast is fired."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Thorforce increases Shock damage by 20% and consumes stored Mjolnir charge when firing to widen and extend the beam. Herald of Thunder separately adds 25% Cosmic damage. Either passive enables seven piercing pulses, capped per target at 150% of the unmodified Shock budget (105-255), including Herald procs. Defenses still apply."));
        return list;
    }

    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.GOD_BLAST.getName();
    }

    /**
     * Reports the caster as restricted for as long as the ability is active.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity player) {
        return isActive(player);
    }

    /**
     * Refuses to restart while a run is still counting down, i.e. max ticks above zero and current
     * tick below it.
     */
    public void onActivate(Player entity, Map<Integer, Boolean> pressedMap) {
        if (getMaxTicks(entity) > 0 && getCurrentTick(entity) < getMaxTicks(entity)) return;
        // Needs a non-empty main hand and one of the two hammer items; otherwise the server player
        // gets a red italic message and nothing starts.
        if (!entity.m_21205_().m_41619_() && (MjolnirItem.hasItem(entity) || StormbreakerItem.hasItem(entity))) {
            AnimationHelper.playAnimation(entity, SuperHeroesAnimations.GOD_BLAST);
            // Characters with God Blast energy start with that energy spread over seven pulses,
            // e.g. 70 energy adds 10 to the base 10.
            if (PlayerHelper.getPlayerCharacter(entity) instanceof IGodBlast godBlast)
                LegendsAbilities.setAbility(entity, this, duration, this.getDefaultCost(), damage + (godBlast.getGodBlastEnergy(entity) / 7.0F), cooldown, range);
            else
                LegendsAbilities.setAbility(entity, this, duration, this.getDefaultCost(), damage, cooldown, range);
            // Only the server records a Blast, and the passives are sampled once here, so gaining
            // or losing one mid-blast does not change empowered.
            if (!entity.m_9236_().f_46443_) BLASTS.put(entity, new Blast(
                    entity,
                    EntityHelper.hasAbility(entity, SuperHeroesAbilities.THORFORCE.get()),
                    EntityHelper.hasAbility(entity, SuperHeroesAbilities.HERALD_OF_THUNDER.get())));
            // Turns on the blue single-eye overlay that renderArmorLayerPost later draws while the
            // ability is active.
            entity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> ((ILegendsPlayer) cap).setEyeOverlay(EyeOverlays.BLUE_SINGLE, true));
        }
        else {
            if (entity instanceof ServerPlayer player)
                player.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
        }
    }

    public SoundEvent getCastSound(LivingEntity player) {
        return SuperHeroesSounds.GOD_BLAST;
    }

    /**
     * Runs every active tick on both sides; the first 20 ticks are wind-up, and no damage happens
     * before tick 21.
     */
    @Override
    public void execute(LivingEntity player) {
        super.execute(player);
        if (!player.m_9236_().f_46443_ && player instanceof Player playerEntity) {
            Blast blast = BLASTS.get(playerEntity);
            // Server-side empowered handling only; without a Blast entry the code falls through to
            // the plain beam below.
            if (blast != null && getCurrentTick(playerEntity) > 20) {
                // Cancels an empowered blast as soon as both passives are gone or the hand is
                // empty, and drops its entry so the budget listener stops applying.
                if (blast.empowered && (!isDivine(playerEntity)
                        || OverchargeAbility.heldWeapon(playerEntity).m_41619_())) {
                    LegendsAbilities.resetAbility(playerEntity, this, false);
                    BLASTS.remove(playerEntity);
                    return;
                }
                // Runs once, on the first firing tick: it turns the stored divinity into damage
                // and budget, then marks the blast fired.
                if (!blast.fired) {
                    // Divinity is clamped to 0..100 before use, so excess energy is consumed
                    // without adding damage.
                    int divinity = PlayerHelper.getPlayerCharacter(playerEntity) instanceof IGodBlast godBlast
                            ? Mth.m_14045_(godBlast.getGodBlastEnergy(playerEntity), 0, 100)
                            : 0;
                    // Per-pulse damage is base plus divinity over seven, e.g. divinity 70 gives 10
                    // + 10 = 20 for each pulse.
                    setDamage(playerEntity, damage + ((float) divinity / (float) pulseCount), true);
                    // Energy is zeroed and synced at firing time, not at activation, so a blast
                    // cancelled during wind-up keeps it.
                    playerEntity.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                            .ifPresent(cap -> {
                                ((ISuperHeroesPlayer) cap).setGodBlastEnergy(0);
                                ((ISuperHeroesPlayer) cap).sync();
                            });
                    // Per-target cap across all pulses: divinity 0 gives (70 + 0) * 1.5 = 105 and
                    // divinity 100 gives (70 + 100) * 1.5 = 255.
                    blast.budget = (damage * pulseCount + divinity) * empoweredDamageCap;
                    blast.fired = true;
                    // Thorforce spends all stored Mjolnir charge to lengthen the beam by a quarter
                    // block per charge, e.g. 40 charge makes range 110; the longer range also
                    // widens the pulse radius and the drawn beam.
                    if (blast.thorforce) {
                        ItemStack weapon = OverchargeAbility.heldWeapon(playerEntity);
                        int charge = MjolnirCharge.energy(weapon);
                        setRange(playerEntity, range + charge * 0.25, true);
                        MjolnirCharge.spend(weapon, charge);
                    }
                }
                // Empowered blasts skip the plain sweep below entirely and only deal damage on
                // pulse ticks.
                if (blast.empowered) {
                    executeDivineBlast(playerEntity, blast);
                    return;
                }
            }
        }

        // Beam length grows 10 blocks per tick after tick 20 until relativeMax, e.g. tick 25 gives
        // 50, and is then held at the full range.
        double distance = getCurrentTick(player) < relativeMax ? Mth.m_14008_((getCurrentTick(player) - 20) * 10, 0, getRange(player)) : getRange(player);
        setDistance(player, distance, false);

        // Look vector used to stretch the hitbox along the aim direction.
        Vec3 vec31 = player.m_20252_(1.0F);
        if (!player.m_9236_().f_46443_ && getCurrentTick(player) > 20 && player instanceof Player playerEntity) {
            // The hit area is the caster's box stretched along the look vector by the beam length,
            // a coarse box rather than a thin ray.
            AABB area = player.m_20191_().m_82369_(vec31.m_82542_(distance, distance, distance));

            List<LivingEntity> entityList = player.m_9236_().m_45976_(LivingEntity.class, area);
            for (LivingEntity entity : entityList) {
                // Needs line of sight and skips the caster, allies and armor stands that fail the
                // stand check; damage is dealt on every qualifying tick.
                if (player.m_142582_(entity) && (entity != player) && !player.m_7307_(entity) && !(entity instanceof ArmorStand stand && stand.m_31677_())) {
                    entity.m_6469_(LegendsDamageSource.shock(entity.m_9236_(), entity, player, 100, true, false), getDamage(player));
                    if (!entity.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(entity, MobEffects.f_19613_, 100, 10);
                        LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 100, 4);
                    }
                    DamageHelper.knockback(entity, player, 0.5F);
                }
            }

            // Close aura radius grows a tenth of a block per tick from tick 15, e.g. 1.0 at tick
            // 25 and 7.0 at tick 85; the cap of 20 is never reached within the duration. The
            // renderer uses the same formula for the aura size.
            float length = Mth.m_14036_((getCurrentTick(playerEntity) - 15) * 0.1F, 0f, 20.0f);
            area = player.m_20191_().m_82400_(length);

            // Second pass around the caster: damage and only the second effect, without knockback.
            entityList = player.m_9236_().m_45976_(LivingEntity.class, area);
            for (LivingEntity entity : entityList) {
                if (player.m_142582_(entity) && (entity != player) && !player.m_7307_(entity) && !(entity instanceof ArmorStand stand && stand.m_31677_())) {
                    entity.m_6469_(LegendsDamageSource.shock(entity.m_9236_(), entity, player, 100, true, false), getDamage(player));
                    if (!entity.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 100, 4);
                    }
                }
            }
        }

    }

    /**
     * Fires one pulse on each tenth tick from tick 21, i.e. ticks 21, 31 and so on to 81, and
     * stops after seven pulses.
     */
    private void executeDivineBlast(Player player, Blast blast) {
        int elapsed = getCurrentTick(player) - 21;
        if (elapsed < 0 || elapsed % pulseInterval != 0 || elapsed / pulseInterval >= pulseCount) return;

        // Casts from the eyes to the current range and stops at the first solid block, so walls
        // shorten the reach.
        Vec3 start = player.m_146892_();
        Vec3 end = start.m_82549_(player.m_20154_().m_82490_(getRange(player)));
        end = player.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player)).m_82450_();
        // Pulse radius grows with extra range, e.g. range 110 gives 1.5 + 10 / 25 = 1.9.
        double radius = 1.5 + Math.max(0, getRange(player) - range) / 25;
        // Broad query over the box spanning the ray, padded by the radius; the exact segment test
        // follows.
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class,
                new AABB(start, end).m_82400_(radius))) {
            if (!SuperHeroesPlayerHelper.isPotentialTarget(player, target) || !player.m_142582_(target)) continue;
            // Keeps a target only if its padded box holds the eye point or the ray segment crosses
            // it, which lets the pulse pierce every body along the line.
            if (!target.m_20191_().m_82400_(radius).m_82390_(start)
                    && target.m_20191_().m_82400_(radius).m_82371_(start, end).isEmpty()) continue;
            boolean hit = target.m_6469_(LegendsDamageSource.attributed(player.m_9236_(), DIVINE_SHOCK, player), getDamage(player));
            // Cosmic damage is derived from this pulse's shock damage by the Herald passive and is
            // zero without it.
            float cosmicDamage = HeraldOfThunderPassiveAbility.godBlastCosmicDamage(player, getDamage(player));
            if (cosmicDamage > 0) {
                // Clears the hurt-immunity timer left by the shock hit, so the second hit in the
                // same tick is not absorbed.
                target.f_19802_ = 0;
                hit |= target.m_6469_(LegendsDamageSource.attributed(player.m_9236_(), DIVINE_COSMIC, player), cosmicDamage);
            }
            // Effects and knockback apply only if at least one of the two hits was accepted.
            if (!hit) continue;
            LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 100, 1);
            LegendsAbilities.addEffect(target, MobEffects.f_19613_, 100, 10);
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 100, 4);
            DamageHelper.knockback(target, player, 0.5F);
        }
    }

    // Caps the damage an empowered blast deals to each target at the blast's budget
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void limitDivineDamage(LivingDamageEvent event) {
        // Low priority lets normal-priority listeners adjust the amount first; LivingDamageEvent
        // comes after armor and similar reductions, so the budget counts damage actually taken.
        if (event.isCanceled() || event.getAmount() <= 0 || event.getEntity().m_9236_().f_46443_
                || !(event.getSource().m_7639_() instanceof Player player)) return;
        Blast blast = BLASTS.get(player);
        // Applies only while the caster's empowered blast has fired and both are still in the
        // blast's level.
        if (blast == null || !blast.empowered || !blast.fired || blast.level != player.m_9236_()) return;
        UUID target = event.getEntity().m_20148_();
        // Herald damage on a target the blast has not hit yet passes untouched.
        if (!event.getSource().m_276093_(DIVINE_SHOCK) && !event.getSource().m_276093_(DIVINE_COSMIC)
                && !(event.getSource().m_276093_(HERALD_DAMAGE) && blast.dealt.containsKey(target))) return;
        // Clamps to what is left of the budget, e.g. budget 105 with 100 spent turns a 17-point
        // hit into 5 and later hits into 0.
        float spent = blast.dealt.getOrDefault(target, 0F);
        float accepted = Math.min(event.getAmount(), Math.max(0, blast.budget - spent));
        event.setAmount(accepted);
        blast.dealt.put(target, spent + accepted);
    }

    @SubscribeEvent
    public static void cleanupBlasts(TickEvent.PlayerTickEvent event) {
        // Checked once per server tick at END phase, after the player's own tick.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;
        Player player = event.player;
        Blast blast = BLASTS.get(player);
        if (blast == null) return;
        // Drops the entry when the caster is dead or removed, changed level, passed 90 game ticks
        // (duration plus a margin), or the ability timer has ended.
        if (!player.m_6084_() || player.m_213877_() || blast.level != player.m_9236_()
                || player.m_9236_().m_46467_() - blast.started > 90
                || SuperHeroesAbilities.GOD_BLAST.get().getMaxTicks(player) <= 0) {
            BLASTS.remove(player);
        }
    }

    /**
     * The static map outlives a stopped server, so it is emptied on shutdown.
     */
    @SubscribeEvent
    public static void clearBlasts(ServerStoppedEvent event) {
        BLASTS.clear();
    }

    /**
     * Empowered check against the caster's current abilities; unlike Blast.empowered it is re-read
     * each call.
     */
    private boolean isDivine(LivingEntity entity) {
        return EntityHelper.hasAbility(entity, SuperHeroesAbilities.THORFORCE.get())
                || EntityHelper.hasAbility(entity, SuperHeroesAbilities.HERALD_OF_THUNDER.get());
    }

    /**
     * Drawn length: divine casters use the possibly extended range, others the base range; the
     * result is the distance to the first block hit.
     */
    private double visualDistance(LivingEntity entity) {
        double length = isDivine(entity) ? getRange(entity) : range;
        Vec3 eye = entity.m_146892_();
        Vec3 end = eye.m_82549_(entity.m_20154_().m_82490_(length));
        return eye.m_82554_(entity.m_9236_().m_45547_(new ClipContext(eye, end, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, entity)).m_82450_());
    }

    /**
     * Widens the drawn beam with extra range, e.g. range 150 gives 6 + 50 * 0.08 = 10.
     */
    private float beamWidth(LivingEntity entity) {
        return isDivine(entity) ? 6 + (float) Math.max(0, getRange(entity) - range) * 0.08f : 6;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        if (isActive(event.getLivingEntity())) {
            if (event.getLivingEntity() instanceof AbstractClientPlayer player) {
                //render eyes

                if (PlayerHelper.areEyesVisible(player)) {

                    // Suit eyes are drawn only when the skin-type setting is not PLAYER, using an
                    // eye texture named after the current overlay under the suit's folder.
                    if (!(LegendsClientConfig.SKIN_TYPE.get()).equals(SuitSkinType.PLAYER.name())) {
                        event.getPoseStack().m_85836_();
                        if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model && ArmorHelper.isPlayerACharacter(player)) {
                            ResourceLocation eyes = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(),
                                    "textures/suits/"+ArmorHelper.getCharacter(player).getSuit().getName()+"/eyes_"+PlayerHelper.getEyeOverlay(player)+".png");

                            HumanoidModel<?> suitModel = LegendsClientProxy.getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(), EquipmentSlot.HEAD, model);
                            RenderHelper.renderHeadOverlay(suitModel.f_102808_, model.f_102808_, -0.008F, event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getLight(eyes)), event.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
                        }

                        event.getPoseStack().m_85849_();
                    }

                }

                // Draws the beam from tick 21 up to the duration for divine casters, or up to tick
                // 70 otherwise, matching the pulse window.
                if (getCurrentTick(event.getLivingEntity()) > 20 && getCurrentTick(event.getLivingEntity()) < (isDivine(player) ? duration : 70)) {
                    Color color = getEffectColor(event.getLivingEntity());
                    float alpha = getAlpha(player, event.getPartialTicks());
                    double distance = visualDistance(player);

                    event.getPoseStack().m_85836_();
                    if (event.getRenderer() instanceof PlayerRenderer playerRenderer) {
                        // The last argument is 1 while a hammer is held in a non-empty main hand,
                        // otherwise 0.
                        SuperHeroesClientUtil.drawGodBlast(event.getPoseStack(), event.getMultiBufferSource(), playerRenderer,
                                player, event.getPackedLight(), distance, beamWidth(player),
                                1, color, alpha,
                                !player.m_21205_().m_41619_()
                                        && (MjolnirItem.hasItem(player) || StormbreakerItem.hasItem(player)) ? 1 : 0);
                    }
                    event.getPoseStack().m_85849_();

                    // Same growth formula as the server aura radius, so the visible aura matches
                    // the damaged area.
                    float length = Mth.m_14036_((getCurrentTick(event.getLivingEntity()) - 15) * 0.1F, 0f, 20.0f);
                    AABB innerBox = new AABB(0,-0.25,0,0,-0.25,-0.25).m_82400_(1);
                    event.getPoseStack().m_85836_();
                    // Anchors the aura to the model's body part, raised half a block.
                    if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                        model.f_102810_.m_104299_(event.getPoseStack());
                        event.getPoseStack().m_85837_(0,.5,0);
                        LegendsClientUtil.renderAura(
                                event.getPoseStack(),
                                event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER_HUE),
                                innerBox,
                                length,
                                color,
                                true,
                                event.getPackedLight(),
                                event.getLivingEntity().f_19797_);
                    }

                    event.getPoseStack().m_85849_();
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        // Uses the same tick window as the third-person beam, so both views show the beam at the
        // same time.
        if (!isActive(player) || getCurrentTick(player) <= 20
                || getCurrentTick(player) >= (isDivine(player) ? duration : 70)) return;
        Color color = getEffectColor(player);
        float alpha = getAlpha(player, event.getPartialTick());
        double distance = visualDistance(player);
        SuperHeroesClientUtil.drawFirstPersonGodBlast(event.getPoseStack(), event.getMultiBufferSource(), player,
                event.getPackedLight(), distance, beamWidth(player), 1, color, alpha);
    }

    /**
     * Interpolates the tick by partial ticks and scales it by relativeMax, e.g. tick 30 gives 0.5,
     * and 1 from tick 60 on.
     */
    @Override
    public float getAlpha(LivingEntity entity, float partialTicks) {
        float progress = getPrevTick(entity) + (getCurrentTick(entity) - getPrevTick(entity)) * partialTicks;
        return Mth.m_14036_(progress/relativeMax, 0, 1);
    }

    /**
     * Characters with a lightning modifier supply their own color; everyone else gets light blue.
     */
    public Color getEffectColor(LivingEntity player) {
        if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof ILightningModifier character)
            return character.getEffectColor();
        else
            return LegendsColor.LIGHT_BLUE;
    }

    /**
     * Per-cast server state: the level and start time are kept for the cleanup checks, and dealt
     * holds the damage already counted for each target UUID.
     */
    private static class Blast {
        final Level level;
        final boolean empowered;
        final boolean thorforce;
        final Map<UUID, Float> dealt = new HashMap<>();
        final long started;
        boolean fired;
        float budget;

        /**
         * The empowered flag is fixed at creation from the two passives.
         */
        Blast(Player player, boolean thorforce, boolean herald) {
            this.level = player.m_9236_();
            this.empowered = thorforce || herald;
            this.thorforce = thorforce;
            this.started = level.m_46467_();
        }
    }

}
