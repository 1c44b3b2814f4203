/*
 * Implements a cane with two timed gas attacks. m_7203_ writes a mode and a countdown into the
 * stack's tag and sets a cooldown. While the stack stays held, m_6883_ reads that tag on each
 * call, emits smoke or sleeping gas around the holder and counts down until the tag is removed.
 * Both emitters spawn particles on a ServerLevel and apply effects to nearby living entities,
 * skipping the user and any entity for which m_7307_ is true. In the main hand the cane also adds
 * reach through two fixed attribute modifiers.
 */
package com.ralnonia.legends.superheroes.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.superheroes.armors.suits.kingpin.Kingpin;
import com.ralnonia.legends.superheroes.client.animation.items.ObliteratorCaneDispatcher;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import org.jetbrains.annotations.NotNull;

public class ObliteratorCaneItem extends Item {

    /**
     * m_7203_ writes these keys and m_6883_ and m_5929_ read them, so a stack saved under an old
     * key would no longer be read after a rename.
     */
    private static final String MODE_TAG = "ObliteratorCaneMode";
    private static final String ACTIVE_TICKS_TAG = "ObliteratorCaneActiveTicks";

    /**
     * Both readers treat any stored value other than MODE_SLEEPING_GAS as smoke.
     */
    private static final int MODE_SMOKE = 0;
    private static final int MODE_SLEEPING_GAS = 1;

    /**
     * Number of emissions for each mode; it is both the count written to ACTIVE_TICKS_TAG and the
     * elapsed limit checked in m_5929_.
     */
    private static final int SMOKE_DURATION = 20;
    private static final int SLEEPING_GAS_DURATION = 10;

    /**
     * Passed to the cooldown tracker in m_7203_, so sleeping gas stays blocked more than twice as
     * long as smoke.
     */
    private static final int SMOKE_COOLDOWN = 300;
    private static final int SLEEPING_GAS_COOLDOWN = 700;

    /**
     * Passed to m_82400_ on the user's bounds to size the area searched for targets, so sleeping
     * gas covers half the smoke's distance.
     */
    private static final double SMOKE_RANGE = 8.0;
    private static final double SLEEPING_GAS_RANGE = 4.0;

    /**
     * Built once in the constructor and returned only for the main hand.
     */
    protected Multimap<Attribute, AttributeModifier> weaponAttributes;

    /**
     * Fixed UUIDs give each reach modifier the same identity every time the map is applied.
     */
    private static final UUID OBLITERATOR_CANE_BLOCK_REACH_UUID = UUID.fromString("c77e75ef-3f6e-4f42-a86f-63ab003c2f16");
    private static final UUID OBLITERATOR_CANE_ENTITY_REACH_UUID = UUID.fromString("4a24df0e-85e8-4f42-946d-7f059ae9cbf7");
    public final ObliteratorCaneDispatcher dispatcher = new ObliteratorCaneDispatcher();

    public ObliteratorCaneItem(Properties properties) {
        super(properties);

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Each modifier adds a flat 3.0 to the base value.
        builder.put(ForgeMod.BLOCK_REACH.get(), new AttributeModifier(OBLITERATOR_CANE_BLOCK_REACH_UUID, "Obliterator Cane block reach", 3.0D, AttributeModifier.Operation.ADDITION));
        builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(OBLITERATOR_CANE_ENTITY_REACH_UUID, "Obliterator Cane entity reach", 3.0D, AttributeModifier.Operation.ADDITION));
        this.weaponAttributes = builder.build();
    }

    public int getEntityLifespan(ItemStack itemStack, Level world) {
        return 0;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(final EquipmentSlot equipmentSlot, final ItemStack stack) {
        // Every other slot falls back to the superclass, so the reach bonus applies only while the
        // cane is in the main hand.
        return equipmentSlot == EquipmentSlot.MAINHAND ? this.weaponAttributes : super.getAttributeModifiers(equipmentSlot, stack);
    }

    public static boolean hasItem(LivingEntity player) {
        // Compares the item of player.m_21205_() with the registered cane by identity.
        return player.m_21205_().m_41720_() == SuperHeroesItems.OBLITERATOR_CANE.get();
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Accepts exactly the actions in Forge's default sword set.
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand usedHand) {
        ItemStack stack = player.m_21120_(usedHand);
        // A user who fails canUseCane, or whose cane is on cooldown, gets an m_19100_ result and
        // the stack is left unchanged.
        if (!canUseCane(player))
            return InteractionResultHolder.m_19100_(stack);

        if (player.m_36335_().m_41519_(this))
            return InteractionResultHolder.m_19100_(stack);

        // Sneaking selects the sleeping gas, otherwise smoke
        int mode = player.m_6144_() ? MODE_SLEEPING_GAS : MODE_SMOKE;
        // Both tags are rewritten on every accepted use, so a new use restarts the countdown.
        // Sneaking writes mode 1 with 10 active ticks; otherwise it writes mode 0 with 20.
        stack.m_41784_().m_128405_(MODE_TAG, mode);
        stack.m_41784_().m_128405_(ACTIVE_TICKS_TAG, mode == MODE_SLEEPING_GAS ? SLEEPING_GAS_DURATION : SMOKE_DURATION);

        // The cooldown is set only when level.f_46443_ is false. The tags above are written in
        // either case.
        if (!level.f_46443_) {
            player.m_36335_().m_41524_(this, mode == MODE_SLEEPING_GAS ? SLEEPING_GAS_COOLDOWN : SMOKE_COOLDOWN);
        }

        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    /**
     * Hands the main-hand stack to the dispatcher, but only when m_5776_ is false on the holder's
     * level.
     */
    public void isAiming(LivingEntity player) {
        ItemStack stack = player.m_21205_();
        if (!player.m_9236_().m_5776_()) {
            dispatcher.setAiming(player, stack);
        }
    }

    /**
     * Uses the same guard as isAiming but calls setAimLong.
     */
    public void isAimingLong(LivingEntity player) {
        ItemStack stack = player.m_21205_();
        if (!player.m_9236_().m_5776_()) {
            dispatcher.setAimLong(player, stack);
        }
    }

    @Override
    public void m_5929_(@NotNull Level level, @NotNull LivingEntity livingEntity, @NotNull ItemStack stack, int remainingUseTicks) {
        if (!(livingEntity instanceof Player player))
            return;

        int mode = stack.m_41784_().m_128451_(MODE_TAG);
        // Elapsed use is m_8105_ (20) minus the remaining ticks. With 12 remaining, elapsed is 8,
        // so sleeping gas still emits. At 10 remaining it reaches SLEEPING_GAS_DURATION, so
        // m_5810_ is called and nothing is emitted.
        int elapsed = this.m_8105_(stack) - remainingUseTicks;

        if (mode == MODE_SLEEPING_GAS) {
            if (elapsed >= SLEEPING_GAS_DURATION) {
                player.m_5810_();
                return;
            }
            emitSleepingGas(level, player);
        } else {
            if (elapsed >= SMOKE_DURATION) {
                player.m_5810_();
                return;
            }
            emitSmoke(level, player);
        }
    }

    @Override
    public int m_8105_(@NotNull ItemStack stack) {
        // Fixed at 20, which equals SMOKE_DURATION, so smoke in m_5929_ stops only once no use
        // ticks remain.
        return 20;
    }

    @Override
    public @NotNull UseAnim m_6164_(@NotNull ItemStack stack) {
        return UseAnim.NONE;
    }

    private static boolean canUseCane(Player player) {
        // A player who is not a character passes this check; a character passes only while wearing
        // a Kingpin suit.
        return !ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof Kingpin;
    }

    private static void emitSmoke(Level level, Player player) {
        // Particles are sent only through a ServerLevel: bursts of 25, 18 and 8, centred on the
        // user and raised by 1.0, 1.0 and 0.9.
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(LegendsParticles.LARGE_CAMP_SMOKE.get(), player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 25, 0.65D, 0.35D, 0.65D, 0.04D);
            serverLevel.m_8767_(ParticleTypes.f_123755_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 18, 0.55D, 0.3D, 0.55D, 0.05D);
            serverLevel.m_8767_(ParticleTypes.f_123759_, player.m_20185_(), player.m_20186_() + 0.9D, player.m_20189_(), 8, 0.45D, 0.25D, 0.45D, 0.03D);
        }

        if (!level.f_46443_) {
            // Each call hits every qualifying entity again, so one that stays in range for all 20
            // active ticks gets the effect 20 times, each with arguments 40 and 1.
            for (LivingEntity living : level.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(SMOKE_RANGE))) {
                if (living == player || player.m_7307_(living))
                    continue;
                if (living instanceof ArmorStand armorStand && armorStand.m_31677_())
                    continue;
                LegendsAbilities.addEffect(living, MobEffects.f_19610_, 40, 1);
            }

            // The user also gets f_19609_ on each call, for 80 when level.m_46461_() is true and
            // 100 otherwise.
            LegendsAbilities.addEffect(player, MobEffects.f_19609_, level.m_46461_() ? 80 : 100, 0);
        }
    }

    private static void emitSleepingGas(Level level, Player player) {
        if (level instanceof ServerLevel serverLevel) {
            // A denser and wider cloud than smoke: 35, 22 and 18 particles.
            serverLevel.m_8767_(LegendsParticles.LARGE_CAMP_SMOKE.get(), player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 35, 0.75D, 0.35D, 0.75D, 0.04D);
            serverLevel.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 22, 0.7D, 0.35D, 0.7D, 0.04D);
            serverLevel.m_8767_(ParticleTypes.f_123762_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 18, 0.65D, 0.3D, 0.65D, 0.04D);
        }

        if (!level.f_46443_) {
            // Uses the same target filter as emitSmoke, but here the user receives no effect.
            for (LivingEntity living : level.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(SLEEPING_GAS_RANGE))) {
                if (living == player || player.m_7307_(living))
                    continue;
                if (living instanceof ArmorStand armorStand && armorStand.m_31677_())
                    continue;
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 1);
                // Torpor grows by 10 per call, so a target that stays in the area for all 10
                // active ticks gains 100 in total.
                EntityHelper.increaseTorpor(living, 10);
            }
        }
    }

    @Override
    public void m_6883_(@NotNull ItemStack stack, @NotNull Level level, @NotNull Entity entity, int slot, boolean isHeld) {
        // The superclass call runs for every entity. The gas logic below needs a Player holder,
        // isHeld true and the active-ticks tag present.
        super.m_6883_(stack, level, entity, slot, isHeld);
        if (!(entity instanceof Player player))
            return;
        if (!isHeld)
            return;

        // A stack that was never used, or whose countdown has already ended, returns here.
        if (!stack.m_41782_() || !stack.m_41784_().m_128441_(ACTIVE_TICKS_TAG))
            return;

        // Emit the selected gas once per tick until the active ticks run out
        int activeTicks = stack.m_41784_().m_128451_(ACTIVE_TICKS_TAG);
        // A count of zero or less removes the tag, so the next call leaves at the check above.
        // With 20 written by m_7203_, the stack emits on 20 calls and the tag is removed on the
        // 21st.
        if (activeTicks <= 0) {
            stack.m_41784_().m_128473_(ACTIVE_TICKS_TAG);
            return;
        }

        int mode = stack.m_41784_().m_128451_(MODE_TAG);
        if (mode == MODE_SLEEPING_GAS) {
            emitSleepingGas(level, player);
        } else {
            emitSmoke(level, player);
        }
        // Decrementing after emitting keeps the stored count equal to the emissions still to come.
        stack.m_41784_().m_128405_(ACTIVE_TICKS_TAG, activeTicks - 1);
    }
}
