/*
 * Implements a scanning ability that reaches out to a fixed range, analyses one creature or block,
 * and reports the result to the caller's chat. onActivate registers the duration, cost, damage,
 * cooldown and range with LegendsAbilities and starts an arm-aiming animation. Each tick, execute
 * grows the reach over the first relativeMax ticks. On the server, one tick is chosen to run the
 * scan: it prefers a visible creature near the view direction, falls back to the block being
 * looked at, and otherwise prints a miss. On the client, the armor-layer and hand renderers draw a
 * beam that uses the same tick counters, growth rule and interpolated alpha.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.armors.suits.invincible.Invincible;
import com.ralnonia.legends.superheroes.armors.suits.omniman.OmniMan;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.superheroes.utils.interfaces.IAura;
import com.ralnonia.legends.superheroes.utils.interfaces.IKryptonian;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

public class LanternScanAbility extends LegendsAssignableAbility {
    /**
     * Ability lifetime in ticks; it is also folded into cooldown below.
     */
    private int duration = 65;
    private float damage = 10f;
    /**
     * Cooldown counts from activation and includes the active time, so 65 + 60 = 125; the
     * description subtracts duration back out to show 60.
     */
    private int cooldown = duration + 60;
    private float range = 30f;
    /**
     * Number of ticks over which the beam length, its alpha and leoColor ramp up to their full
     * values.
     */
    private int relativeMax = 12;
    /**
     * Tick on which the one-off scan fires; it must stay above relativeMax so the beam is full
     * length by then.
     */
    private int scanTick = 40;

    public LanternScanAbility(String name, MobEffectCategory category, AbilityCategory type,
            AbilityType executionType) {
        // Passes a fixed 0 as the last base-class argument; the real cost is read later through
        // getDefaultCost().
        super(name, category, type, executionType, 0);
    }

    /**
     * Builds the tooltip lines from the same fields that onActivate registers, so changing a field
     * also updates the displayed stats.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "
                + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "
                + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: "
                + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: "
                + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: "
                + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: "
                + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Analyze a living target or block and return a concise Ring assessment."));
        return list;
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_SCAN;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        // Registers this activation's stats first, so the isActive check below sees the state they
        // produce.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage,
                this.cooldown,
                this.range);
        // Plays the aim animation when the ability is not active after registration or when the
        // level flag is set; on the other branch the framework is either reset or resumed.
        if (!this.isActive(player) || player.m_9236_().f_46443_) {
            AnimationHelper.playAnimation(player,
                    player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM
                            : LegendsAnimations.AIM_RIGHT_ARM,
                    11);
        } else {
            // Resets the animation framework when the player is flying and the second player state
            // also holds, and resumes it otherwise.
            if (PlayerHelper.isFlying(player) && player.m_20142_()) {
                AnimationHelper.resetFramework(player);
            } else
                AnimationHelper.resumeAnimation(player);
        }
    }

    @Override
    public double getRange(LivingEntity entity) {
        return this.range;
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        AnimationHelper.resetFramework((Player) entity);
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // Beam reach grows linearly until relativeMax, e.g. at tick 6 with range 30 the reach is 6
        // * 30 / 12 = 15, and it stays at 30 from tick 12 on.
        double dist = getCurrentTick(entity) < this.relativeMax
                ? Mth.m_14008_(getCurrentTick(entity) * getRange(entity) / this.relativeMax, 0, getRange(entity))
                : getRange(entity);
        // Runs for every entity before the Player and side checks, so the reach is updated even on
        // ticks that skip the scan.
        setDistance(entity, dist, false);
        if (!(entity instanceof Player player))
            return;

        if (player.m_9236_().f_46443_)
            return;
        // Passes only on the tick where the counter crosses scanTick (previous below 40, current
        // at least 40), so each activation produces a single report.
        if (getCurrentTick(player) < this.scanTick || getPrevTick(player) >= this.scanTick)
            return;

        // Computed up front but only used when no creature is chosen, as the block fallback.
        HitResult target = EntityHelper.getPosLookingAt(player, getRange(player));
        // pick the visible living entity closest to the view direction, within a narrow cone
        LivingEntity bestEntity = null;
        // Starting threshold for the dot product; only candidates whose direction from the eye
        // scores above 0.92 against the look vector qualify.
        double bestDot = 0.92D;
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20252_(1.0F);
        // Candidate box is the player's box grown by 1.5 on each side and stretched along the look
        // vector by the full range.
        AABB searchBox = player.m_20191_().m_82400_(1.5D).m_82369_(look.m_82490_(getRange(player)));
        for (LivingEntity candidate : player.m_9236_().m_45976_(LivingEntity.class, searchBox)) {
            // Skips candidates the player cannot see, the player itself, and those failing the
            // last check.
            if (!player.m_142582_(candidate) || candidate == player || candidate.m_21224_()) {
                continue;
            }
            Vec3 to = candidate.m_146892_().m_82546_(eye).m_82541_();
            double dot = to.m_82526_(look);
            // Each better match raises the bar to its own score, so the loop ends holding the
            // candidate nearest the centre of view.
            if (dot > bestDot) {
                bestDot = dot;
                bestEntity = candidate;
            }
        }

        // A creature always wins over a block, even when the block is closer.
        if (bestEntity != null) {
            sendEntityScanReport(player, bestEntity);
        } else if (target != null && target.m_6662_() == HitResult.Type.BLOCK) {
            BlockPos pos = target instanceof BlockHitResult blockHit ? blockHit.m_82425_()
                    : BlockPos.m_274446_(target.m_82450_());
            sendBlockScanReport(player, pos);
        } else {
            // Misses pass true here while the reports pass false, so the miss message is delivered
            // differently from the detailed report lines.
            player.m_5661_(Component.m_237113_(ChatFormatting.GREEN + "[Ring] " + ChatFormatting.GRAY
                    + "No valid target."), true);
        }
        // Plays the scan sound on every scan tick, whether a creature, a block or nothing was
        // found.
        player.m_9236_().m_5594_(null, player.m_20183_(), SuperHeroesSounds.LANTERN_UTILITY,
                player.m_5720_(), 0.5F, 1.25F);
    }

    /**
     * Sends four report lines: name and classification, health/range/threat, armor/mobility/effect
     * count, and resistances. It then spawns particles around the target.
     */
    private void sendEntityScanReport(Player player, LivingEntity target) {
        float hp = target.m_21223_();
        float maxHp = target.m_21233_();
        double distance = player.m_20270_(target);
        double armor = target.m_21230_();
        // Each attribute read checks for null first, so a creature without that attribute
        // contributes 0 to the score.
        double toughness = target.m_21051_(Attributes.f_22285_) != null
                ? target.m_21051_(Attributes.f_22285_).m_22135_()
                : 0D;
        double speed = target.m_21051_(Attributes.f_22279_) != null
                ? target.m_21051_(Attributes.f_22279_).m_22135_() * 20D
                : 0D;
        double atk = target.m_21051_(Attributes.f_22281_) != null
                ? target.m_21051_(Attributes.f_22281_).m_22135_()
                : 0D;
        boolean fireImmune = target.m_5825_();
        boolean waterImmune = target.m_6040_();

        boolean poisonImmune = target.m_6336_() == MobType.f_21641_;
        // Rounds to a whole percent and clamps it to 0..100, e.g. 15 of 20 gives 75; a max health
        // of 0 or less reports 0 instead of dividing by it.
        int healthPct = maxHp <= 0 ? 0 : Mth.m_14045_(Math.round(hp * 100.0F / maxHp), 0, 100);
        // Worked example: max health 20, armor 2, toughness 0, attack 3, speed 5 gives 5 + 2 + 0 +
        // 6 + 5 = 18, which is MODERATE.
        double threatScore = (maxHp * 0.25D) + armor + (toughness * 1.5D) + (atk * 2.0D) + speed;
        // Thresholds are checked from highest to lowest, so a score of exactly 25 is HIGH and
        // anything under 12 is LOW.
        String threat = threatScore >= 45.0D ? "EXTREME"
                : threatScore >= 25.0D ? "HIGH"
                        : threatScore >= 12.0D ? "MODERATE" : "LOW";
        LegendsSuit suit = LegendsSuit.getSuit(target);
        String classification = getSpecies(suit);
        // Without a recognised species, the suit's display name is used, and with no suit the
        // entity type's name.
        if (classification == null) {
            classification = suit != null ? suit.getDisplayName() : target.m_6095_().m_20676_().getString();
        }

        player.m_5661_(
                Component.m_237113_(ChatFormatting.GREEN + "[Ring] "
                        + ChatFormatting.WHITE + target.m_5446_().getString()
                        + ChatFormatting.DARK_GRAY + "  |  "
                        + ChatFormatting.GREEN + classification),
                false);
        player.m_5661_(
                Component.m_237113_(ChatFormatting.GRAY + "Integrity "
                        + ChatFormatting.WHITE + healthPct + "%"
                        + ChatFormatting.DARK_GRAY + "  |  "
                        + ChatFormatting.GRAY + "Range "
                        + ChatFormatting.WHITE + String.format("%.1fm", distance)
                        + ChatFormatting.DARK_GRAY + "  |  "
                        + ChatFormatting.GRAY + "Threat "
                        + this.threatColor(threat) + threat),
                false);
        player.m_5661_(
                Component.m_237113_(ChatFormatting.GRAY + "Armor: "
                        + ChatFormatting.WHITE + ((int) armor)
                        + ChatFormatting.DARK_GRAY + "  Mobility: "
                        + ChatFormatting.WHITE + String.format("%.1f", speed)
                        + ChatFormatting.DARK_GRAY + "  Effects: "
                        + ChatFormatting.WHITE + target.m_21220_().size()),
                false);
        player.m_5661_(
                Component.m_237113_(ChatFormatting.GRAY + "Environmental resistances: "
                        + (fireImmune ? ChatFormatting.GOLD + "Fire " : "")
                        + (waterImmune ? ChatFormatting.AQUA + "Pressure " : "")
                        + (poisonImmune ? ChatFormatting.DARK_GREEN + "Toxin " : "")
                        + ((!fireImmune && !waterImmune && !poisonImmune) ? ChatFormatting.DARK_GRAY + "None detected"
                                : "")),
                false);
        // Particles are spawned only when the level is a ServerLevel, centred at half the target's
        // height and spread in proportion to its size.
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(),
                    target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5D, target.m_20189_(),
                    36, target.m_20205_() * 0.65D, target.m_20206_() * 0.45D, target.m_20205_() * 0.65D, 0.015D);
        }
    }

    /**
     * Returns null for any other suit, including a null suit, since instanceof is false for null;
     * the caller treats null as "no species".
     */
    private String getSpecies(LegendsSuit suit) {
        if (suit instanceof IKryptonian)
            return "Kryptonian";
        if (suit instanceof OmniMan || suit instanceof Invincible)
            return "Viltrumite";
        return null;
    }

    /**
     * Takes the exact strings produced in sendEntityScanReport; any other string falls to green,
     * the same as LOW.
     */
    private ChatFormatting threatColor(String threat) {
        return switch (threat) {
            case "EXTREME" -> ChatFormatting.DARK_RED;
            case "HIGH" -> ChatFormatting.RED;
            case "MODERATE" -> ChatFormatting.YELLOW;
            default -> ChatFormatting.GREEN;
        };
    }

    private void sendBlockScanReport(Player player, BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        // When this state test holds, the report stops after a short message and no block stats
        // are read.
        if (state.m_60795_()) {
            player.m_5661_(Component.m_237113_(ChatFormatting.GREEN + "[Ring] " + ChatFormatting.GRAY
                    + "No analyzable block."), true);
            return;
        }
        float hardness = state.m_60800_(level, pos);
        float explosionResistance = state.getExplosionResistance(level, pos, null);
        int lightEmission = state.getLightEmission(level, pos);
        // Checks that the property exists before reading it, so blocks without it report "No".
        boolean waterlogged = state.m_61138_(BlockStateProperties.f_61362_)
                && Boolean.TRUE.equals(state.m_61143_(BlockStateProperties.f_61362_));

        player.m_5661_(
                Component.m_237113_(ChatFormatting.GREEN + "[Ring] " + ChatFormatting.WHITE
                        + state.m_60734_().m_49954_().getString()),
                false);
        player.m_5661_(
                Component.m_237113_(ChatFormatting.GRAY + "Hardness: " + ChatFormatting.WHITE + hardness
                        + ChatFormatting.DARK_GRAY + "  BlastRes: " + ChatFormatting.WHITE + explosionResistance
                        + ChatFormatting.DARK_GRAY + "  Light: " + ChatFormatting.WHITE + lightEmission),
                false);
        player.m_5661_(
                Component.m_237113_(ChatFormatting.GRAY + "Waterlogged: "
                        + (waterlogged ? ChatFormatting.AQUA + "Yes" : ChatFormatting.DARK_GRAY + "No")),
                false);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // The beam is hidden for the first five ticks and whenever the ability is inactive.
        if (!isActive(event.getLivingEntity()) || getCurrentTick(event.getLivingEntity()) <= 5)
            return;

        Color color = getEffectColor(event.getLivingEntity());
        HitResult pos = EntityHelper.getPosLookingAt(event.getLivingEntity(), getRange(event.getLivingEntity()));
        // Same linear growth as execute, but measured to the actual look hit point, so the drawn
        // beam stops at whatever it strikes instead of always reaching full range.
        double dist = getCurrentTick(event.getLivingEntity()) < this.relativeMax
                ? Mth.m_14008_(
                        getCurrentTick(event.getLivingEntity()) *
                                event.getLivingEntity().m_146892_().m_82554_(pos.m_82450_())
                                / this.relativeMax,
                        0, event.getLivingEntity().m_146892_().m_82554_(pos.m_82450_()))
                : event.getLivingEntity().m_146892_().m_82554_(pos.m_82450_());

        float a = this.getAlpha(event.getLivingEntity(), event.getPartialTicks());
        // Intensity value ramps with the tick count, clamped to 0..10, and holds at 10 once
        // relativeMax is reached.
        int leoColor = getCurrentTick(event.getLivingEntity()) < this.relativeMax ? Mth
                .m_14045_(getCurrentTick(event.getLivingEntity()), 0, 10)
                : 10;
        // Also returns when alpha is NaN, because the negated comparison is true for NaN.
        if (!(a > 0))
            return;
        for (int i = 0; i < 1; i++) {

            // The box runs from the hand origin along negative z for the current beam length and
            // is grown slightly to give the core its thickness.
            AABB start = new AABB(i == 0 ? -0.1F : 0.1F, -0.25D, 0.0D, i == 0 ? 0.0 : 0.0D, -0.25D, -dist)
                    .m_82400_(0.03125D);

            event.getPoseStack().m_85836_();
            if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                model.f_102811_.m_104299_(event.getPoseStack());
                event.getPoseStack().m_85841_(0.45F, 0.75F, 1);

                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90));
                event.getPoseStack().m_85837_(-0.15, 0.2, -0.5);
                event.getPoseStack().m_85841_(0.9F, 0.9F, 1);
                // The core is drawn pure white; the entity's aura colour is applied only to the
                // outer glow layers.
                Color c = new Color(0xFFFFFF);
                SuperHeroesClientUtil.renderHeatArray(event.getPoseStack(),
                        event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                        start, leoColor, c.getRed() / 255F, c.getGreen() / 255F, c.getBlue() / 255F, a,
                        event.getPackedLight());

                event.getPoseStack().m_85841_(1.5F, 1F, 1F);
                // colored glow layers around the white core; skipped entirely unless the option is enabled
                for (int x = 0; x < (5 +
                        ((Minecraft.m_91087_().f_91066_.m_232070_().m_231551_()) ? 0 : -5)
                                * 3); x++) {

                    // Each layer widens by 0.03125 * x / 6 with a floor of 0.01, e.g. x = 0 gives
                    // 0.01 and x = 3 gives 0.015625.
                    float value = 0.03125F;
                    value *= x;
                    value /= 6F;
                    value = Math.max(value, 0.01F);
                    float a2 = a * 0.5F;
                    // Alpha halves first and then divides by the layer index, e.g. a/2 for x = 0
                    // and 1 and a/8 for x = 4, so outer layers fade.
                    a2 /= Math.max(x, 1);
                    SuperHeroesClientUtil.renderHeatArray(event.getPoseStack(),
                            event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                            start.m_82400_(value), leoColor, color.getRed() / 255F, color.getGreen() / 255F,
                            color.getBlue() / 255F,
                            a2, event.getPackedLight());

                }
            }

            event.getPoseStack().m_85849_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        // Draws the first-person version of the beam, using the same growth and alpha rules as the
        // armor-layer render but with fixed offsets for the view.
        super.renderHand(event, player);
        if (!isActive(player) || getCurrentTick(player) <= 5)
            return;

        float a = this.getAlpha(player, event.getPartialTick());
        HitResult pos = EntityHelper.getPosLookingAt(player, getRange(player));
        double dist = getCurrentTick(player) < this.relativeMax
                ? Mth.m_14008_(
                        getCurrentTick(player) * player.m_146892_().m_82554_(pos.m_82450_()) / this.relativeMax,
                        0, player.m_146892_().m_82554_(pos.m_82450_()))
                : player.m_146892_().m_82554_(pos.m_82450_());
        int leoColor = getCurrentTick(player) < this.relativeMax ? Mth.m_14045_(getCurrentTick(player), 0, 10) : 10;

        // The box is built once outside the loop with a slightly thicker inflate (0.04125) than
        // the third-person core.
        AABB start = new AABB(0.27F, -0.25D, 0.0D, 0, -0.27D, -dist).m_82400_(0.04125D);
        for (int i = 0; i < 1; i++) {
            event.getPoseStack().m_85836_();
            event.getPoseStack().m_85837_(0.48F, 0.2, -1.1F);
            // Draws a pale green core at full alpha, followed by a wider shell in the aura colour
            // at half alpha.
            SuperHeroesClientUtil.renderHeatArray(event.getPoseStack(),
                    event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                    start, leoColor, 0.8F, 1F, 0.8F, a, event.getPackedLight());
            SuperHeroesClientUtil.renderHeatArray(event.getPoseStack(),
                    event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                    start.m_82400_(0.03125D), leoColor, getEffectColor(player).getRed() / 255F,
                    getEffectColor(player).getGreen() / 255F, getEffectColor(player).getBlue() / 255F, a * 0.5F,
                    event.getPackedLight());

            event.getPoseStack().m_85849_();
        }
    }

    @Override
    public float getAlpha(LivingEntity entity, float partial) {
        // Interpolates between the previous and current tick by the partial tick and divides by
        // relativeMax, clamped to 0..1, e.g. previous 5, current 6, partial 0.5 gives 5.5 / 12 ≈
        // 0.46.
        return Mth.m_14036_(
                (getPrevTick(entity) + (getCurrentTick(entity) - getPrevTick(entity)) * partial) / (float) this.relativeMax,
                0f, 1F);
    }

    /**
     * Falls back to green when the entity's character does not implement IAura, including when no
     * character is found.
     */
    public Color getEffectColor(LivingEntity entity) {
        LegendsCharacter character = EntityHelper.getCharacter(entity, LegendsCharacter.class);
        if (character instanceof IAura iAura)
            return iAura.getColor();
        return LegendsColor.GREEN;
    }
}
