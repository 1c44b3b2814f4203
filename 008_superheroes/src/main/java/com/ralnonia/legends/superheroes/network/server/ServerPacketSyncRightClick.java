/*
 * Carries one integer flag from client to server and turns it into a right-click or hold action
 * for the sending player. The flag is written and read as a plain int. `handle` runs on the server
 * work queue and first tests specific flag values: Mjolnir, energy absorption, Warrior's Fury,
 * thunder air control, tether, web perch and reel, glider, punt and lantern ring. Each of these
 * returns once it is handled. Any other flag falls through to a chain of ability checks, where
 * several handlers can see the same flag unless a willpower construct ability ends the chain.
 */
package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WarriorsFuryAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillPowerGatlingGunAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillPowerHandAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillpowerBoxingGlovesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillpowerSwordsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.DiabolicalDashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.PhaseAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AdamantiumClawsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AmazonianResiliencePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.EnergyAbsorptionPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GoblinFlightAbility;
import com.ralnonia.legends.superheroes.abilities.passives.OverclockPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketSyncRightClick {

    /**
     * Hold-to-recall for Mjolnir; `handle` checks it before every other flag.
     */
    public static final int MJOLNIR_RECALL_HOLD = 10026;
    public static final int HEROIC_PUNT = 10001;
    public static final int GOBLIN_GLIDER_DISMOUNT = 10002;
    public static final int LANTERN_RING_HOLD_START = 10003;
    public static final int LANTERN_RING_HOLD_END = 10004;

    /** Web swing reel — shortens the swing rope (or raises a ceiling perch). */
    public static final int WEB_SWING_REEL_UP = 10005;
    /** Web swing reel — lengthens the swing rope (or lowers a ceiling perch). */
    public static final int WEB_SWING_REEL_DOWN = 10006;
    /** Web perch — starts a ceiling perch when both hands are empty. */
    public static final int WEB_CEILING_PERCH = 10007;
    /** Reel key up — finer reel step than the swing reel. */
    public static final int WEB_REEL_KEY_UP = 10008;
    /** Reel key down — finer reel step than the swing reel. */
    public static final int WEB_REEL_KEY_DOWN = 10009;
    /** Airborne web trick. */
    public static final int WEB_AIR_TRICK = 10010;
    /** Perch attack — starts a takedown from a web perch. */
    public static final int WEB_PERCH_ATTACK = 10011;

    /** Tether branch — shoots a new branch from the current tether. */
    public static final int TETHER_BRANCH = 10012;
    /** Toggles the ceiling perch tether. */
    public static final int TETHER_PERCH = 10013;
    /**
     * Detaches the crawler from a tether and gives a small hop, but only if a crawler is attached;
     * otherwise it does nothing.
     */
    public static final int TETHER_DISMOUNT = 10014;
    /** Crosses a tether junction forward. */
    public static final int TETHER_JUNCTION_FORWARD = 10015;
    /**
     * Crosses a tether junction backward; `handle` passes a direction of -1f here, where
     * `TETHER_JUNCTION_FORWARD` passes 1f.
     */
    public static final int TETHER_JUNCTION_BACK = 10016;

    /** Starts holding energy absorption. */
    public static final int SURFER_ABSORB_START = 10024;
    /** Stops holding energy absorption. */
    public static final int SURFER_ABSORB_STOP = 10025;

    /**
     * The action code sent by the client. Unknown values are not rejected; they fall through to
     * the ability chain in `handle`.
     */
    private final int flag;

    /**
     * Client-side constructor; pass one of the constants above or one of the literal codes
     * `handle` tests, such as 10017 to 10023.
     */
    public ServerPacketSyncRightClick(int flag) {
        this.flag = flag;
    }

    /**
     * Decodes the flag and must read exactly what `toBytes` writes, a single int.
     */
    public ServerPacketSyncRightClick(FriendlyByteBuf buffer) {
        this.flag = buffer.readInt();
    }

    /**
     * Writes the flag as a single int; keep this in step with the buffer constructor.
     */
    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeInt(flag);
    }

    /**
     * The player lookup and the whole dispatch run inside `enqueueWork`, and a null sender skips
     * all of it. The order of the checks below matters, because most matched flags return early.
     */
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            Player player = ctx.get().getSender();
            if (player != null) {
                if (flag == MJOLNIR_RECALL_HOLD) {
                    MjolnirItem.holdRecall(player);
                    return;
                }
                if ((flag == SURFER_ABSORB_START || flag == SURFER_ABSORB_STOP)) {
                    // `handleHold` receives true for 10024 and false for 10025, so one call covers
                    // both start and stop.
                    EnergyAbsorptionPassiveAbility.handleHold(player, flag == SURFER_ABSORB_START);
                    return;
                }
                // Mjolnir spin punch.
                if (flag == 10023) { MjolnirItem.spinPunch(player); return; }
                // Warrior's Fury grip actions.
                if (flag >= 10017 && flag <= 10020) { WarriorsFuryAbility.handleGripAction(player, flag); return; }
                // God of Thunder air control.
                if (flag == 10021 || flag == 10022) { com.ralnonia.legends.superheroes.abilities.ultimate.GodOfThunderAbility.handleAirControl(player, flag); return; }
                // Cross a tether junction forward or back.
                if (flag == 10015 || flag == 10016) {
                    // 10015 is `TETHER_JUNCTION_FORWARD` and maps to direction 1f; 10016 is
                    // `TETHER_JUNCTION_BACK` and maps to -1f.
                    com.ralnonia.legends.superheroes.entities.projectiles.TetherLine.crossJunction(player, flag == 10015 ? 1f : -1f);
                    return;
                }
                // Branch a new tether.
                if (flag == 10012) {
                    com.ralnonia.legends.superheroes.entities.projectiles.TetherLine.branch(player);
                    return;
                }
                // 10013 is `TETHER_PERCH`; unlike 10007, each press toggles with no debounce here.
                if (flag == 10013) { com.ralnonia.legends.superheroes.utils.movement.WebCeilingPerch.toggleTether(player); return; }
                if (flag == 10014) {
                    // 10014 is `TETHER_DISMOUNT`. The hop is applied only after an attached
                    // crawler is detached, so a press without one does nothing.
                    if (com.ralnonia.legends.superheroes.entities.projectiles.TetherLine.isCrawlerAttached(player)) {
                        com.ralnonia.legends.superheroes.entities.projectiles.TetherLine.detachCrawler(player);
                        // Small upward hop after detaching.
                        player.m_20256_(player.m_20184_().m_82520_(0.0, 0.42, 0.0));
                        player.f_19864_ = true;
                    }
                    return;
                }
                // 10011 is `WEB_PERCH_ATTACK` and 10010 is `WEB_AIR_TRICK`; both are forwarded
                // with no further checks here.
                if (flag == 10011) { com.ralnonia.legends.superheroes.utils.movement.WebPerchTakedown.start(player); return; }
                if (flag == 10010) { com.ralnonia.legends.superheroes.utils.movement.WebAirTricks.tryTrick(player); return; }
                if (flag == 10007) {
                    // Debounce perch toggles.
                    long now = player.m_9236_().m_46467_();
                    // The stored value is the earliest time a new toggle is accepted: a press at
                    // time 100 stores 106, so presses at 101 through 105 are dropped. The cooldown
                    // is stored even when a hand is not empty, so a refused attempt also waits.
                    if (now >= player.getPersistentData().m_128454_("legends_superheroes.next_perch_toggle")) {
                        player.getPersistentData().m_128356_("legends_superheroes.next_perch_toggle", now + 6L);
                        // Perching requires both hands to be empty.
                        if (player.m_21205_().m_41619_() && player.m_21206_().m_41619_())
                            com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive.startCeilingPerch(player);
                    }
                    return;
                }
                // 10005 and 10006 are the swing reel; 10008 and 10009 are the finer reel keys.
                if (flag == 10005 || flag == 10006 || flag == 10008 || flag == 10009) {
                    // A ceiling perch takes the reel before a swing rope; reel keys use a finer step.
                    if (!com.ralnonia.legends.superheroes.utils.movement.WebCeilingPerch.available(player))
                        return;
                    long now = player.m_9236_().m_46467_();
                    // This follows the perch debounce pattern with a gap of 2, so an input at time
                    // 50 blocks reel inputs until 52. The timestamp is written before the code
                    // knows whether a perch or a swing exists.
                    if (now < player.getPersistentData().m_128454_("legends_superheroes.next_reel_input"))
                        return;
                    player.getPersistentData().m_128356_("legends_superheroes.next_reel_input", now + 2);
                    // Up inputs reel in with a negative amount. For example, 10008 gives up = true
                    // and a rate of 0.65, so the adjustment is -0.65; 10006 gives up = false and a
                    // rate of 1.25, so the adjustment is +1.25.
                    boolean up = flag == 10005 || flag == 10008;
                    float reelRate = flag == 10008 || flag == 10009 ? 0.65F : 1.25F;
                    // A found ceiling perch wins over a swing rope. If neither exists, the input
                    // is used up with no effect.
                    if (com.ralnonia.legends.superheroes.utils.movement.WebCeilingPerch.find(player) != null)
                        com.ralnonia.legends.superheroes.utils.movement.WebCeilingPerch.adjust(player, up ? -reelRate : reelRate);
                    else if (SuperHeroesPlayerHelper.isWebSwinging(player)) {
                        com.ralnonia.legends.superheroes.entities.projectiles.WebLine.adjustSwingRopeLength(player, up ? (double) -reelRate : reelRate);
                    }
                    return;
                }
                if (flag == GOBLIN_GLIDER_DISMOUNT) {
                    // Dismount happens only when `m_6047_` is true for the player; either way the
                    // flag is used up here.
                    if (player.m_6047_()) GoblinFlightAbility.dismount(player);
                    return;
                }
                if (flag == HEROIC_PUNT) {
                    // `HEROIC_PUNT` is forwarded only while Diabolical Dash is active, and it is
                    // used up even when Diabolical Dash is not.
                    if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DIABOLICAL_DASH.get()))
                        DiabolicalDashAbility.handleServerRightClick(player, flag);
                    return;
                }
                if (flag == LANTERN_RING_HOLD_START || flag == LANTERN_RING_HOLD_END) {
                    // Lantern ring hold flags go only to the willpower passive and then return, so
                    // they never reach the ability chain below.
                    if (EntityHelper.hasAbility(player, (MobEffect) SuperHeroesAbilities.WILLPOWER_PASSIVE.get()))
                        ((WillpowerPassiveAbility) SuperHeroesAbilities.WILLPOWER_PASSIVE.get()).handleServerRightClick(player, flag);
                    return;
                }
                // From here the flag is any code not matched above. Web shooters and Phase receive
                // it without ending the chain, so one press can drive both and still reach the
                // checks below.
                if (EntityHelper.hasAbility(player, (MobEffect) SuperHeroesAbilities.WEB_SHOOTERS.get())) {
                    SuperHeroesPlayerHelper.setWebRightClick(player, flag);
                }
                if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.PHASE.get())) {
                    PhaseAbility.handleServerRightClick(player, flag);
                }
                // The four willpower construct abilities are tried in order, and the first active
                // one ends handling, so the passives below never see the flag while a construct is
                // active. Swords and Boxing Gloves ignore the flag value.
                if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WILLPOWER_HAND.get())) {
                    WillPowerHandAbility.handleServerRightClick(player, flag);
                    return;
                }
                if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WILLPOWER_GATLING_GUN.get())) {
                    WillPowerGatlingGunAbility.handleServerRightClick(player, flag);
                    return;
                }
                if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WILLPOWER_SWORDS.get())) {
                    WillpowerSwordsAbility.handleServerRightClick(player);
                    return;
                }
                if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WILLPOWER_BOXING_GLOVES.get())) {
                    WillpowerBoxingGlovesAbility.handleServerRightClick(player);
                    return;
                }
                if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.FLIGHT_JET_SQUADRON.get())) {
                    // Flight Jet Squadron does not return, so the passives below still run after
                    // it.
                    com.ralnonia.legends.superheroes.abilities.ultimate.FlightJetSquadronAbility.handleServerRightClick(player, flag);
                }
                // Each passive the player has is called in turn with the same flag, and none stops
                // the others. The willpower passive is reached here for flags other than 10003 and
                // 10004.
                if (EntityHelper.hasAbility(player, (MobEffect) SuperHeroesAbilities.WILLPOWER_PASSIVE.get()))
                    ((WillpowerPassiveAbility) SuperHeroesAbilities.WILLPOWER_PASSIVE.get()).handleServerRightClick(player, flag);
                if (EntityHelper.hasAbility(player, (MobEffect) SuperHeroesAbilities.AMAZONIAN_RESILIENCE.get()))
                    AmazonianResiliencePassiveAbility.handleServerRightClick(player, flag);
                if (EntityHelper.hasAbility(player, (MobEffect) SuperHeroesAbilities.OVERCLOCK_PASSIVE.get()))
                    OverclockPassiveAbility.handleServerRightClick(player, flag);
                if (EntityHelper.hasAbility(player, (MobEffect) SuperHeroesAbilities.ADAMANTIUM_CLAWS_PASSIVE.get()))
                    AdamantiumClawsPassiveAbility.handleServerRightClick(player, flag);
            }
        });
        // Marked handled right after queuing; the queued work runs later.
        ctx.get().setPacketHandled(true);
    }
}
