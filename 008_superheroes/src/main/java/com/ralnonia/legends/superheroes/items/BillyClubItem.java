/*
 * Implements a main-hand club with a timed four-step combo, a sneak-activated nunchucks mode and a
 * hold-to-block parry, and mirrors its poses onto an automatically supplied offhand club. Combo
 * stage, last-swing tick and nunchucks end tick live in the player's persistent NBT, so this state
 * belongs to the player rather than to a stack. Right-click either starts nunchucks or starts an
 * endless hold; inventoryTick drives block or nunchucks visuals each server tick, onEntitySwing
 * advances the combos and calls the hit helpers, and an event listener turns a held block into a
 * parry.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.items.BillyClubDispatcher;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BillyClubItem extends Item {

    // NBT keys para el combo
    private static final String TAG_COMBO_STAGE = "BillyClubComboStage";
    /**
     * Both keys are read with defaults of 0 when absent; a last-swing tick of 0 is treated as no
     * previous swing and restarts the combo.
     */
    private static final String TAG_LAST_SWING_TICK = "BillyClubLastSwingTick";

    // Modo "nunchucks" (agachado) - duración y cooldown
    private static final String TAG_NUNCHUCKS_END_TICK = "BillyClubNunchucksEndTick";
    /**
     * Stored as -1 on activation so the first nunchuck swing advances it to stage 0.
     */
    private static final String TAG_NUNCHUCKS_STAGE = "BillyClubNunchucksStage";
    private static final String TAG_NUNCHUCKS_LAST_SWING_TICK = "BillyClubNunchucksLastSwingTick";

    // Duración y cooldown del modo nunchucks.
    private static final int NUNCHUCKS_DURATION_TICKS = 100;
    /**
     * 300 ticks, counted from activation: the 100 active ticks plus 200 more. It is the item
     * cooldown, the same one isParryReady checks, so starting nunchucks also disables parrying for
     * that whole span.
     */
    private static final int NUNCHUCKS_COOLDOWN_TICKS = NUNCHUCKS_DURATION_TICKS + 200;
    // Ventana para encadenar los nunchucks (patrón 1..2..especial y repite)
    private static final int NUNCHUCKS_COMBO_WINDOW = 20;

    // Ventana para encadenar golpes (ticks). Si pasas el tiempo, vuelve a empezar
    // en 0.
    private static final int COMBO_WINDOW = 30;

    private static final int PARRY_WINDUP_TICKS = 6; // 0.3s desde que abres el block

    /**
     * Also an item cooldown, so a parry blocks sneaking into nunchucks for these 40 ticks as well.
     */
    private static final int COUNTER_COOLDOWN = 40; // ~2s
    /**
     * Straight-line distance in blocks between attacker and player; farther attackers are not
     * parried even when the damage is physical.
     */
    private static final double MELEE_COUNTER_RADIUS = 9;

    /**
     * Drives the main club's pose animations; one per item instance, used from the use and tick
     * paths and from the public ability triggers.
     */
    public final BillyClubDispatcher dispatcher;

    public BillyClubItem(Properties properties) {
        super(properties);
        // Registers this item instance on the Forge event bus so onPlayerAttacked receives
        // LivingAttackEvent.
        MinecraftForge.EVENT_BUS.register(this);
        dispatcher = new BillyClubDispatcher();
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.billy_club_1"));
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.billy_club_2"));
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.billy_club_3"));
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        // A lifespan of 0 ticks means a dropped club's item entity is removed almost at once
        // instead of lying on the ground.
        return 0;
    }

    private static boolean isMainClubHeld(Player player, Item self) {
        // Compares item types, so any stack of this item in the main hand counts.
        return player.m_21205_().m_41720_() == self;
    }

    private static boolean isMainHandStack(Player player, ItemStack stack) {
        // Compares stack instances, not item types, so only the exact stack passed in qualifies.
        return player.m_21205_() == stack;
    }

    private static boolean isNunchucksActive(Player player) {
        long now = player.m_9236_().m_46467_();
        long endTick = player.getPersistentData().m_128454_(TAG_NUNCHUCKS_END_TICK);
        // An absent key reads as 0, so a player who never activated nunchucks is inactive; the
        // mode ends once game time reaches the stored tick.
        return endTick > now;
    }

    private static void setNunchucksActive(Player player, int durationTicks) {
        long now = player.m_9236_().m_46467_();
        // Resets the nunchuck combo together with the end tick so a new activation never continues
        // an old sequence.
        player.getPersistentData().m_128356_(TAG_NUNCHUCKS_END_TICK, now + durationTicks);
        player.getPersistentData().m_128405_(TAG_NUNCHUCKS_STAGE, -1);
        player.getPersistentData().m_128356_(TAG_NUNCHUCKS_LAST_SWING_TICK, 0L);
    }

    private static ItemStack getOffhandClub(Player player) {
        ItemStack off = player.m_21206_();
        if (off.m_41720_() instanceof BillyClubOffhandItem) return off;
        return ItemStack.f_41583_;
    }

    private static void ensureOffhandClub(Player player) {
        if (player.m_9236_().f_46443_) return;
        ItemStack off = player.m_21206_();
        if (off.m_41720_() instanceof BillyClubOffhandItem) return;
        // Never replaces what the player already holds in the offhand, so the auto club only
        // appears in an empty offhand.
        if (!off.m_41619_()) return;

        ItemStack offStack = new ItemStack(SuperHeroesItems.BILLY_CLUB_LEFT.get());
        // The auto mark is what lets removeAutoOffhandClub later tell this generated club from one
        // the player placed there.
        BillyClubOffhandItem.markAuto(offStack);
        player.m_21008_(InteractionHand.OFF_HAND, offStack);
    }

    private static void removeAutoOffhandClub(Player player) {
        if (player.m_9236_().f_46443_) return;
        ItemStack off = player.m_21206_();
        // A manually held left club, lacking the auto mark, is left in place.
        if (off.m_41720_() instanceof BillyClubOffhandItem && BillyClubOffhandItem.isAuto(off)) {
            player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        }
    }



    // public, accessible way to trigger the Devil's Chain (both clubs)
    public void DevilChainsAbilityActive(Player player) {
        // Server only; the offhand part is skipped when no offhand club is present, while the
        // main-hand part runs with whatever stack is in the main hand.
        if (!player.m_9236_().m_5776_()) {
            dispatcher.devilsChain(player, player.m_21205_());
            ItemStack off = getOffhandClub(player);
            if (!off.m_41619_()) ((BillyClubOffhandItem)off.m_41720_()).devilsChainLeft(player, off);
        }
    }

    public void DevilFlurryAbilityActive(Player player) {
        // Unlike the chain and objection triggers, this and DevilsLatchActive do nothing unless
        // this item is in the main hand.
        if (!isMainClubHeld(player, this)) return;
        if (!player.m_9236_().m_5776_()) {
            dispatcher.setDevilsFlurry(player, player.m_21205_());
        }
    }

    public void DevilsLatchActive(Player player) {
        if (!isMainClubHeld(player, this)) return;
        if (!player.m_9236_().m_5776_()) {
            dispatcher.setDevilsLatch(player, player.m_21205_());
        }
    }


    // public, accessible way to trigger the Objection (combine clubs)
    public void ObjectionAbilityActive(Player player) {
        if (!player.m_9236_().m_5776_()) {
            dispatcher.objection(player, player.m_21205_());
            ItemStack off = getOffhandClub(player);
            if (!off.m_41619_()) ((BillyClubOffhandItem)off.m_41720_()).objectionLeft(player, off);
        }
    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        super.m_5551_(pStack, pLevel, pLivingEntity, pTimeCharged);
        if (pLivingEntity instanceof Player player) {
            // Releasing use while standing resets both clubs' poses; releasing while crouching
            // leaves them as they are.
            if (!player.m_6047_()) {
                dispatcher.resetAnim(player, player.m_21205_());
                ItemStack off = getOffhandClub(player);
                if (!off.m_41619_()) ((BillyClubOffhandItem)off.m_41720_()).resetAnim(player, off);
            }
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Only the main-hand billy can trigger nunchucks / block.
        // Prevents offhand club from starting nunchucks.
        if (hand != InteractionHand.MAIN_HAND) {
            return InteractionResultHolder.m_19098_(stack);
        }

        // Right-click charges block only when nunchucks are NOT active.
        // While sneaking: activate nunchucks instead of blocking.
        if (player.m_6144_()) {
            // Sneak-use starts nunchucks only on the server, only off cooldown and only when
            // nunchucks are not already running; otherwise the click still returns a success-type
            // result but changes nothing.
            if (!level.f_46443_ && !player.m_36335_().m_41519_(this) && !isNunchucksActive(player)) {
                setNunchucksActive(player, NUNCHUCKS_DURATION_TICKS);
                // Setting the cooldown here is what stops the next sneak-use from restarting
                // nunchucks for 300 ticks.
                player.m_36335_().m_41524_(this, NUNCHUCKS_COOLDOWN_TICKS);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.DD_CHAIN_START, 1f, 0.9f);
            }
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }

        // Prevent blocking while nunchucks are active.
        if (isNunchucksActive(player)) {
            // Failing here means a plain right-click during nunchucks never starts a hold, so
            // there is no block pose and no parry.
            return InteractionResultHolder.m_19100_(stack);
        }

        player.m_6672_(hand);
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    // El use dura indefinidamente.
    @Override
    public int m_8105_(ItemStack stack) {
        // With MAX_VALUE the hold only ends on release or when the parry stops it, and remaining
        // ticks equal MAX_VALUE minus ticks held.
        return Integer.MAX_VALUE;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    // --- PARRY "por ventana" al usar el bloqueo ---
    private boolean isParryReady(Player p) {
        if (!p.m_6117_())
            return false; // no estás usando nada
        if (p.m_7655_() != InteractionHand.MAIN_HAND)
            return false; // solo garrote mano principal
        ItemStack inUse = p.m_21211_();
        if (inUse.m_41619_() || inUse.m_41720_() != this)
            return false;

        // En cooldown de parry
        if (p.m_36335_().m_41519_(this))
            return false;

        // Ticks de uso vs windup
        int held = this.m_8105_(inUse) - p.m_21212_();
        // Example: after 4 ticks of holding, remaining is MAX_VALUE - 4, held is 4 and the parry
        // is not ready; from 6 ticks on it is.
        return held >= PARRY_WINDUP_TICKS;
    }

    // --- LIGHTWEIGHT LISTENER ---
    // Now with parry using "use" of the club
    @SubscribeEvent
    public void onPlayerAttacked(LivingAttackEvent event) {
        if (!(event.getEntity() instanceof Player p))
            return;

        // A staggered player cannot parry even with the block raised.
        if(p.m_21023_(LegendsAbilities.STAGGERED.get())) {
            return;
        }

        if (!isParryReady(p))
            return;

        var src = event.getSource();
        // The attacker is the entity responsible for the damage and can be null, for example for
        // environmental damage, which is then never parried.
        var attacker = src.m_7639_();

        // Only physical and melee by proximity
        if (LegendsDamageSource.isPhysical(src) && attacker != null && attacker.m_6084_()
                && attacker.m_20270_(p) <= MELEE_COUNTER_RADIUS) {

            // Canceling the attack event means the player takes no damage from this hit.
            event.setCanceled(true);

            p.m_21011_(InteractionHand.MAIN_HAND, true); // ensure blocking state
            p.m_5706_(attacker); // look at target

            // Play parry animation
            AnimationHelper.playAnimation(p, SuperHeroesAnimations.CLUB_PARRY);

            // Parry cooldown
            p.m_36335_().m_41524_(this, COUNTER_COOLDOWN);
            // Cancel the charge
            p.m_5810_();
            return;
        }
    }

    // Solo activar si tiene arma en mano
    public static boolean hasItem(Player player) {
        return player.m_21205_().m_41720_() == SuperHeroesItems.BILLY_CLUB.get()
                || player.m_21205_().m_41720_() == SuperHeroesItems.BILLY_CLUB_LEFT.get();
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
        // Runs each tick for a stack of this item carried by the player, on both sides.
        super.m_6883_(stack, level, entity, slot, isSelected);

        if (entity instanceof Player player) {
            // When the main hand holds something else, the auto-created offhand club is taken
            // away; a manual one stays.
            if (!isMainClubHeld(player, this)) {
                removeAutoOffhandClub(player);
                return;
            }

            // Called on both sides but only acts on the server.
            ensureOffhandClub(player);

            if (level.f_46443_)
                return;

            if (EntityHelper.hasAbility(player, LegendsAbilities.STAGGERED.get())
                    || EntityHelper.isCompletelyFrozen(player)) {
                return;
            }

            boolean nunchucksMode = isNunchucksActive(player);

            if (!nunchucksMode) {
                // Block pose while using Billy's club with main hand.
                boolean usingMainClub = player.m_6117_()
                        && player.m_7655_() == InteractionHand.MAIN_HAND
                        && player.m_21211_().m_41720_() == this;

                // Replayed every tick of the hold, so the stance and block pose stay active while
                // the player keeps using the club.
                if (usingMainClub) {
                    AnimationHelper.setSpeedVisualOverride(player, 6);
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.CLUB_PARRY_STANCE);

                    dispatcher.block(player, player.m_21205_());

                    // Offhand plays its block pose while the main-hand block is active
                    ItemStack off = getOffhandClub(player);
                    if (!off.m_41619_()) {
                        ((BillyClubOffhandItem) off.m_41720_()).devilsBlock(player, off);
                    }
                }

                return;
            }

            // Skip nunchucks visuals while Devil's Chain is active
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DEVILS_CHAIN.get())) {
                return;
            }

            // Nunchucks mode: alternate waist vs side attack visuals while swinging.
            ItemStack main = player.m_21205_();
            // While the swing flag is set, each tick picks waist or side attack with even odds, so
            // one swing can flip between them.
            if (player.f_20911_) {
                if (Math.random() < 0.5) {
                    dispatcher.setNunchucksAttack(player, main);
                } else {
                    dispatcher.setNunchucksAttackSide(player, main);
                }
                // Mirror left club waist/side attack
                ItemStack off = getOffhandClub(player);
                if (!off.m_41619_()) {
                    ((BillyClubOffhandItem) off.m_41720_()).nunchuckAttack(player, off);
                }
            } else {
                dispatcher.nunchucks(player, main);
                ItemStack off = getOffhandClub(player);
                if (!off.m_41619_()) {
                    ((BillyClubOffhandItem) off.m_41720_()).nunchucks(player, off);
                }
            }
        }
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        // Every path returns false, which in Forge lets the normal swing continue; the method only
        // adds combo state, animations and hits.
        if (!(entity instanceof Player player)) return false;

        // Only main-hand billy can run combos.
        // Offhand billy must never trigger combos / animations.
        if (!isMainHandStack(player, stack)) return false;

        // Attacks canceled while charging block.
        if (player.m_6117_() && player.m_21211_() == stack) return false;

        // A swing during a running animation neither advances the stage nor hits, so fast clicking
        // cannot skip steps.
        if (AnimationHelper.isInAnimation(player)) return false;

        if (EntityHelper.hasAbility(player, LegendsAbilities.STAGGERED.get())
                || EntityHelper.isCompletelyFrozen(player)) {
            return false;
        }

        // Nunchucks mode: 1,2, then special (repeat)
        if (isNunchucksActive(player)) {
            CompoundTag data = player.getPersistentData();
            long now = player.m_9236_().m_46467_();

            long last = data.m_128454_(TAG_NUNCHUCKS_LAST_SWING_TICK);
            int stage = data.m_128451_(TAG_NUNCHUCKS_STAGE);

            // Example: swings at ticks 100, 110 and 120 give stages 0, 1, 2; a swing at 150 (gap
            // 30, over the 20-tick window) restarts at 0; a fourth quick swing would also wrap to
            // 0.
            if (last == 0L || (now - last) > NUNCHUCKS_COMBO_WINDOW) stage = -1;
            stage = (stage + 1) % 3;

            data.m_128356_(TAG_NUNCHUCKS_LAST_SWING_TICK, now);
            data.m_128405_(TAG_NUNCHUCKS_STAGE, stage);

            if (stage == 0) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.NUNCHUCK_SWING_1);
            } else if (stage == 1) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.NUNCHUCK_SWING_2);
            } else {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.NUNCHUCK_SPECIAL);
            }

            // AoE around Billy during nunchucks
            doNunchuckAoeHit(player);

            // Returns before the normal combo, so nunchucks swings never touch the four-step combo
            // keys.
            return false;
        }

        // Normal combo (4 steps: 1, 2, 3, 4)
        CompoundTag data = player.getPersistentData();
        long now = player.m_9236_().m_46467_();

        long last = data.m_128454_(TAG_LAST_SWING_TICK);
        int stage = data.m_128451_(TAG_COMBO_STAGE);

        // Same pattern with a 30-tick window and four stages: 0, 1, 2, 3, then back to 0; a gap
        // above 30 ticks or no earlier swing starts from 0.
        if (last == 0L || (now - last) > COMBO_WINDOW) stage = -1;
        stage = (stage + 1) % 4;

        data.m_128356_(TAG_LAST_SWING_TICK, now);
        data.m_128405_(TAG_COMBO_STAGE, stage);

        // Default club swing sound (applies to all hits)
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.DD_SWING, 1f, 1.0f);

        if (stage == 0) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.BILLY_1);
        } else if (stage == 1) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.BILLY_2);
            // Stage 1 also swings the offhand arm; no hit logic runs on this stage or on stage 0.
            player.m_21011_(InteractionHand.OFF_HAND, true);
        } else if (stage == 2) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.BILLY_3);
            doClubDirectional(player);

            if (!EntityHelper.isMovementImpaired(player)) {
                Vec3 vec = player.m_20154_();
                // k is 0.9 when airborne and not sprinting, otherwise 0.8; looking level along +Z
                // adds 0.8 or 0.9 to Z velocity plus 0.15 upward.
                final double k = !player.m_20142_() && !player.m_20096_() ? 0.9F : 0.8F;
                player.m_20334_(
                        player.m_20184_().f_82479_ + vec.f_82479_ * k,
                        player.m_20184_().f_82480_ + 0.15F,
                        player.m_20184_().f_82481_ + vec.f_82481_ * k
                );
            }
        } else {
            // Stage 3: AoE slam (special attack)
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.BILLY_4);
            doClubAoeSlash(player);
        }

        return false;
    }


    private static void doNunchuckAoeHit(Player player) {
        float radius = 6.0F;
        // The box extends 6 blocks horizontally and 1.5 vertically beyond the player's own
        // bounding box.
        AABB aabb = player.m_20191_().m_82377_(radius, 1.5D, radius);
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, aabb)) {
            if (target == player || player.m_7307_(target)) continue;
            if (target instanceof ArmorStand stand && stand.m_31677_()) continue;

            // Only hit entities roughly in front of the player
            Vec3 to = target.m_20182_().m_82546_(player.m_20182_());
            // Skips normalizing a near-zero vector; a target at the player's exact position is hit
            // regardless of facing.
            if (to.m_82556_() > 0.0001D) {
                Vec3 dir = to.m_82541_();
                // Only targets whose direction has a dot product of at least 0.15 with the look
                // vector are hit, roughly within 81 degrees of where the player looks.
                if (dir.m_82526_(player.m_20154_()) < 0.15D) continue;
            }

            // Hits for the player's melee damage plus 5, so 6 melee damage deals 11.
            float finalDamage = (float) EntityHelper.getMeleeDamage(player);

            if (target.m_6469_(SuperHeroesDamageSource.billyClub(player.m_9236_(), target, player, 40, false, true), finalDamage + 5)) {
                // Slowness is applied only on the server and only when the hurt call was accepted.
                if (!target.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 2);
                }
            }
        }
    }

    private static void doClubDirectional(Player player) {
        float radius = 9;
        Vec3 viewVector = player.m_20252_(1.0F);
        // The box is stretched 9 blocks in the look direction only, so targets behind the player
        // fall outside it unless they overlap the player's own box.
        AABB aabb = player.m_20191_().m_82369_(viewVector.m_82542_(radius, radius, radius));

        for (Entity entity : player.m_9236_().m_45976_(LivingEntity.class, aabb)) {
            if (entity instanceof LivingEntity target) {
                if (target == player)
                    continue;
                if (player.m_7307_(target))
                    continue;

                if (target instanceof ArmorStand armorStand) {
                    if (armorStand.m_31677_())
                        continue;
                }

                // --- Line of Sight Check ---
                Vec3 start = player.m_146892_();
                Vec3 end = target.m_146892_();

                // A ray from the player's eyes to the target's eyes that stops on block colliders
                // and ignores fluids.
                var clipResult = player.m_9236_().m_45547_(
                        new ClipContext(
                                start,
                                end,
                                ClipContext.Block.COLLIDER,
                                ClipContext.Fluid.NONE,
                                player));

                // If the ray hits a block before the target, skip this entity
                // Also allow if the block hit is at the target's position
                if (clipResult.m_6662_() != HitResult.Type.MISS
                        && !clipResult.m_82425_().equals(target.m_20183_())) {
                    continue;
                }

                // Base damage only
                float finalDamage = (float) EntityHelper.getMeleeDamage(player);

                // Plain melee damage with no bonus, unlike the nunchuck and slam hits; the effect,
                // upward velocity, sound and particles follow only an accepted hit.
                if (target.m_6469_(
                        SuperHeroesDamageSource.billyClub(player.m_9236_(), target, player, 40, false, false),
                        finalDamage)) {
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
                    // Apply tiny knockback using PlayerUtil
                    PlayerUtil.setVelocity(target, 0, 0.4, 0, true);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1, 1);
                    // The ServerLevel cast is only valid on the server, hence the side check.
                    if (!player.m_9236_().f_46443_) {
                        ((ServerLevel) player.m_9236_()).m_8767_(SuperHeroesParticles.DAREDEVIL_SLASH.get(),
                                target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5D, target.m_20189_(), 2,
                                0.3D, 0.3D, 0.3D, 0.02D);
                    }
                }
            }
        }
    }

    private static void doClubAoeSlash(Player player) {
        float radius = 6.0F;
        AABB aabb = player.m_20191_().m_82377_(radius, radius, radius);

        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, aabb)) {
            if (target == player)
                continue;
            if (player.m_7307_(target))
                continue;

            if (target instanceof ArmorStand armorStand) {
                if (armorStand.m_31677_())
                    continue;
            }

            float finalDamage = (float) EntityHelper.getMeleeDamage(player);

            if (target.m_6469_(
                    SuperHeroesDamageSource.billyClub(player.m_9236_(), target, player, 40, false, true),
                    finalDamage + 5)) {
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 2);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1, 1);
                // Spawns one slash and one flames particle at mid-height of each target hit.
                if (!player.m_9236_().f_46443_) {
                    ((ServerLevel) player.m_9236_()).m_8767_(
                            SuperHeroesParticles.DAREDEVIL_SLASH.get(),
                            target.m_20185_(),
                            target.m_20186_() + target.m_20206_() * 0.5D,
                            target.m_20189_(),
                            1,
                            0.3D, 0.3D, 0.3D,
                            0.02D);
                    ((ServerLevel) player.m_9236_()).m_8767_(
                            SuperHeroesParticles.DAREDEVIL_FLAMES.get(),
                            target.m_20185_(),
                            target.m_20186_() + target.m_20206_() * 0.5D,
                            target.m_20189_(),
                            1,
                            0.3D, 0.3D, 0.3D,
                            0.02D);
                }
            }
        }
    }
}
